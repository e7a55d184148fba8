package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Data is the Accesstoken that login and enrolment also return.
 */
data class GenerateRefreshTokenResponse(
    @SerializedName("Data")
    val data: Accesstoken,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Success")
    val success: Boolean
)
