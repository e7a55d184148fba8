/*
 * Gson maps the reply's Consultation key onto one Consultation object.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.google.gson.annotations.SerializedName

data class GetBookedConsultationStatusResponse(
    @SerializedName("Consultation")
    val consultations: Consultation
)
