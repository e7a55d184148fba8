/*
 * Wraps a complaint-status reply: the top-level Success, Message and ErrorCode keys fill the flag
 * and text fields, and Gson parses Data as BillPaymentRegisterComplaintResponseData.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

data class BillPaymentComplaintStatusResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: BillPaymentRegisterComplaintResponseData,
    @SerializedName("Message")
    val message: String,
    @SerializedName("ErrorCode")
    val errorCode: String
)
