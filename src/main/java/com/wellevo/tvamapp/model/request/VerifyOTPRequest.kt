package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * The second login step: the OTP the customer entered, for the validation that sourceRefID names.
 */
data class VerifyOTPRequest(
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("sourceRefID")
    val sourceRefID: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("otp")
    val otp: String?,
    @SerializedName("purpose")
    val purpose: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("clientDetails")
    val clientDetails: ClientDetails
)
