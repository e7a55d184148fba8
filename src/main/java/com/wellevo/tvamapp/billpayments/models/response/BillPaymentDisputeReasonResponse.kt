/*
 * Gson envelope for the dispute-reason call, carrying a success flag, a
 * BillPaymentDisputeReasonData payload, a message and an error code.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

data class BillPaymentDisputeReasonResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: BillPaymentDisputeReasonData,
    @SerializedName("Message")
    val message: String,
    @SerializedName("ErrorCode")
    val errorCode: String
)
