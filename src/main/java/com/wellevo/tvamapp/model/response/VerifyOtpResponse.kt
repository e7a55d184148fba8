package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

/**
 * This uses the same Success, Data and Message envelope as the other responses, keyed for Gson.
 */
data class VerifyOtpResponse(
    @SerializedName("Success")val Success: Boolean,
    @SerializedName("Data")val verifyOtpResponseData: VerifyOtpResponseData,
    @SerializedName("Message")val Message: String
)
