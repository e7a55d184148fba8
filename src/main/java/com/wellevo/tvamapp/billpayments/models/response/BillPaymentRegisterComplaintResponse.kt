/*
 * Wraps the register-complaint reply as Gson maps it: a success flag, message and error code, plus
 * one complaint data object.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

data class BillPaymentRegisterComplaintResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: BillPaymentRegisterComplaintResponseData,
    @SerializedName("Message")
    val message: String,
    @SerializedName("ErrorCode")
    val errorCode: String
)
