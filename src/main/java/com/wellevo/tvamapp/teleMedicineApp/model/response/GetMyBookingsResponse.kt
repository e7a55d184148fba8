package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * One page of the customer's booked consultations.
 */
data class GetMyBookingsResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: GetBookedConsultationResponse?,
    @SerializedName("Message")
    val message: String?
)
