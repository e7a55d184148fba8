/*
 * Gson-mapped status-enquiry reply: success flag, optional data, message and error code.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * ErrorCode is also read from a key with a trailing space.
 */
data class StatusEnquiryTransactionResponse (
    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Data")
    val data: UPITransactionResposne?,

    @SerializedName("Message")
    val message: String,

    @SerializedName(value = "ErrorCode", alternate = ["ErrorCode "])
    val errorCode: Int?
)
