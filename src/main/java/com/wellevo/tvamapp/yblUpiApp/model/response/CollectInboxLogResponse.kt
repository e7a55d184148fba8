/*
 * Envelope that Gson fills from a collect-inbox log reply, holding a success flag, a numeric error
 * code, a message and the entry list under Data.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

class CollectInboxLogResponse(
    @SerializedName("Data") val data: CollectInboxLogData,
    @SerializedName("ErrorCode") val errorCode: Int,
    @SerializedName("Message") val message: String,
    @SerializedName("Success") val success: Boolean
) {
}
