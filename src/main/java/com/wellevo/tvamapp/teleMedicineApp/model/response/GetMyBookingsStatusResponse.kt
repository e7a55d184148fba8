package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * The current state of one booked consultation.
 */
data class GetMyBookingsStatusResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: GetBookedConsultationStatusResponse?,
    @SerializedName("Message")
    val message: String?
)
