/*
 * Gson model for a page of booked consultations; both counts are nullable, so absent JSON keys
 * leave them null.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.google.gson.annotations.SerializedName

data class GetBookedConsultationResponse
(
    @SerializedName("Consultations")
    val consultations: ArrayList<Consultation>,
    @SerializedName("TotalItems")
    val totalItems:Int?,
    @SerializedName("ItemsShown")
    val ItemsShown:Int?
)
