package com.wellevo.tvamapp.model.response

import com.wellevo.tvamapp.model.request.generateRefreshToken.Accesstoken
import com.google.gson.annotations.SerializedName

/**
 * Data reuses the Accesstoken type from the request package as its shape.
 */
data class GenerateRefreshTokenResponse(
    @SerializedName("Data")
    val Data: Accesstoken,
    @SerializedName("Message")
    val Message: String,
    @SerializedName("Success")
    val Success: Boolean
)
