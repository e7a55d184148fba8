/*
 * Payload of the VPA verification reply; every field is nullable, so callers must handle any key
 * missing from the JSON.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class TvamVerifyVPAResponseData(
    @SerializedName("status")
    val status: String?,
    @SerializedName("responseCode")
    val responseCode: String?,

    @SerializedName("responseMessage")
    val responseMessage: String?,

    @SerializedName("payload")
    val payload: VpaPayLoad?
)
