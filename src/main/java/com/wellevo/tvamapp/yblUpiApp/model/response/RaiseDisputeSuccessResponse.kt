/*
 * Gson model for a dispute reply: a success flag, a message, an optional error code and nullable
 * data carrying the dispute id and status.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * errorCode also accepts the key "ErrorCode" with a trailing space when read, but Gson writes it
 * back only as "ErrorCode".
 */
data class RaiseDisputeSuccessResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: RaiseDisputeResponse?,
    @SerializedName("Message")
    val message: String,
    @SerializedName(value = "ErrorCode", alternate = ["ErrorCode "])
    val errorCode: Int?
){
    class RaiseDisputeResponse(
        @SerializedName("DisputeId")
        val disputeId: String,
        @SerializedName("Status")
        val status: String
    )


}
