/*
 * Gson model of a master-data reply: a success flag, the payload under Data, and a message.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class GetUpiMasterDataResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: UpiMasterResponseData,
    @SerializedName("Message")
    val message: String
)
