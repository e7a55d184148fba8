/*
 * Gson envelope for the booking call, pairing the booking data with the server's message and
 * success flag.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.google.gson.annotations.SerializedName

data class BookTeleConsultationResponse(
        @SerializedName("Data") val Data: BookTeleConsultationResponseData,
        @SerializedName("Message") val Message: String,
        @SerializedName("Success") val Success: Boolean
)
