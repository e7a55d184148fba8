package com.wellevo.tvamapp.privaVioApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Success is a non-null Boolean, so a missing key reads as false.
 */
data class CommonModuleWisePaymentDetailsResponse(
    @SerializedName("Data") val Data: CommonModuleWisePaymentDetailsResponseData?,
    @SerializedName("Message") val Message: String?,
    @SerializedName("Success") val Success: Boolean,
    @SerializedName("ErrorCode") val ErrorCode: String?
)
