/*
 * Pairs a state name with its list of city names, as parsed by Gson.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.response

import com.google.gson.annotations.SerializedName

data class StateCityData(
    @SerializedName("State")
    val state: String?,
    @SerializedName("City")
    val city: ArrayList<String>?
)
