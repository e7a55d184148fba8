package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

/**
 * This uses the same Success, Data and message envelope as the other responses, keyed for Gson.
 */
data class VerifyOtpResponse(
    @SerializedName("Success")val Success: Boolean,
    @SerializedName("Data")val verifyOtpResponseData: VerifyOtpResponseData,
    @SerializedName("Message")val message: String
)
