/*
 * Gson maps a bill-fetch reply's Success, Message and ErrorCode keys onto these fields, and parses
 * Data as BillerFetchResponseData.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

data class BillFetchResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: BillerFetchResponseData,
    @SerializedName("Message")
    val message: String,
    @SerializedName("ErrorCode")
    val errorCode: String
)
