/*
 * Request body that sends a refresh token together with client details under the capitalized
 * "ClientDetails" key.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName
import com.wellevo.tvamapp.model.request.ClientDetails

/**
 * The refresh token may be null, and Gson then leaves it out by default.
 */
data class GenerateRefreshTokenRequest(
    @SerializedName("refreshToken")
    val refreshToken:String?,
    @SerializedName("ClientDetails")
    val clientDetails: ClientDetails
)
