/*
 * Wraps an add-bank reply: success flag, optional AddbankObject payload, message and error code.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * The alternate name also matches an "ErrorCode" key with a trailing space.
 */
data class AddBankResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: AddbankObject?,
    @SerializedName("Message")
    val message: String,
    @SerializedName(value = "ErrorCode", alternate = ["ErrorCode "])
    val errorCode: Int?,
)
