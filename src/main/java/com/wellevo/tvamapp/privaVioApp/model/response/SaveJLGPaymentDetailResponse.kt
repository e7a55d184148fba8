/*
 * Holds the reply Gson builds when a JLG payment is saved: a success flag, message, error code and
 * a Data object with the booking and payment details.
 */
package com.wellevo.tvamapp.privaVioApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must null-check success and data before using them.
 */
data class SaveJLGPaymentDetailResponse(
        @SerializedName("Success")
        val success: Boolean?,

        @SerializedName("Data")
        val data: SaveJlgResponseData?,
        @SerializedName("Message")
        val message: String?,
        @SerializedName("ErrorCode")
        val errorCode: String?
)
