package com.wellevo.tvamapp.privaVioApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * success is a non-null Boolean, so a missing key reads as false.
 */
data class CommonModuleWisePaymentDetailsResponse(
    @SerializedName("Data") val Data: CommonModuleWisePaymentDetailsResponseData?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Success") val success: Boolean,
    @SerializedName("ErrorCode") val ErrorCode: String?
)
