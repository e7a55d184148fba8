package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * The first login step: the mobile number to send the OTP to, for the given purpose ("LOGIN").
 */
data class ValidateMobile(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("purpose")
    val purpose: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("clientInformation")
    val clientInformation: ClientInformation
)
