/*
 * Gson response from a refresh-token call: an Accesstoken under "Data", plus a message and a
 * success flag.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName
import com.wellevo.tvamapp.model.response.Accesstoken

/**
 * Gson fills fields reflectively, so a missing key can still leave these non-null properties null.
 */
data class GenerateRefreshTokenResponse(
    @SerializedName("Data")
    val Data: Accesstoken,
    @SerializedName("Message")
    val Message: String,
    @SerializedName("Success")
    val Success: Boolean
)
