/*
 * Gson response envelope whose Data is a plain string and whose error code key ends in a space.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class ResponseSuccessData(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: String?,
    @SerializedName("Message")
    val message: String,
    @SerializedName("ErrorCode ")
    val errorCode: Int?
)
