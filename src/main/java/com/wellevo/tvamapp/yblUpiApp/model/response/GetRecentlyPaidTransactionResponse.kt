/*
 * Wraps the recently paid payload under the "Data" key beside Success, ErrorCode and Message, as
 * Gson reads it from JSON.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class GetRecentlyPaidTransactionResponse(
    @SerializedName("Data")
    val `data`: GetRecentlyPaidTransactionDataResponse,
    @SerializedName("ErrorCode")
    val errorCode: Int,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message:String
)
