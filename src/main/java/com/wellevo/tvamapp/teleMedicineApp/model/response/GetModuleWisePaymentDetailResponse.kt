/*
 * Wraps the payment-detail reply: one GetModuleWisePaymentDetailData in data, plus errorCode,
 * message and success describing the outcome.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.google.gson.annotations.SerializedName

data class GetModuleWisePaymentDetailResponse(
    @SerializedName("Data")
    val data: GetModuleWisePaymentDetailData,
    @SerializedName("ErrorCode")
    val errorCode: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Success")
    val success: Boolean
)
