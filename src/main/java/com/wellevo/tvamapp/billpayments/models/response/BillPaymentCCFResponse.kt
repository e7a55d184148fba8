/*
 * Wraps a CCF reply: Gson fills the success flag, message and errorCode from the top-level keys,
 * and parses Data into BillPaymentCCFData.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

data class BillPaymentCCFResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: BillPaymentCCFData,
    @SerializedName("Message")
    val message: String,
    @SerializedName("ErrorCode")
    val errorCode: String
)
