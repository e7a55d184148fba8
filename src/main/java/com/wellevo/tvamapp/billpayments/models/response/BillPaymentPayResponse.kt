/*
 * Gson envelope for a bill payment call, carrying a success flag, a BillPaymentPayResponseData
 * payload, a message and an error code.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

data class BillPaymentPayResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: BillPaymentPayResponseData,
    @SerializedName("Message")
    val message: String,
    @SerializedName("ErrorCode")
    val errorCode: String
)
