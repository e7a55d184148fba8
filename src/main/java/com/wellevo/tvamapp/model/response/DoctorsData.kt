/*
 * Gson maps the doctor listing's "Count" and "Doctors" JSON keys onto this holder.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class DoctorsData(
    @SerializedName("Count")
    val count: Int,
    @SerializedName("Doctors")
    val doctors: ArrayList<Doctor>
)
