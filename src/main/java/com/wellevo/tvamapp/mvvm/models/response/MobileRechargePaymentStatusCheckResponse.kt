/*
 * Gson fills this payment status check result from a JSON envelope with Success, Data and Message
 * keys.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class MobileRechargePaymentStatusCheckResponse(
    @SerializedName("Success")
    val success : Boolean,
    @SerializedName("Data")
    val data : MobileRechargePaymentStatusCheckResponseData,
    @SerializedName("Message")
    val message : String
)
