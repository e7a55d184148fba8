package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * data is nullable, so callers must handle a response with no payload.
 */
data class VpaCheckResponse(
    @SerializedName("Data") val data : VpaCheckResponseData?,
    val ErrorCode : Int,
    @SerializedName("Message") val message : String,
    @SerializedName("Success") val success : Boolean,
)
