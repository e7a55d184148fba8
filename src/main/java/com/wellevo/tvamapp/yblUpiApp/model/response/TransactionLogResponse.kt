/*
 * Gson wrapper for a transaction-log reply; unlike its sibling responses, it parses the error code
 * as an Int.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class TransactionLogResponse (
    @SerializedName("Data")
    val data: Data,
    @SerializedName("ErrorCode")
    val errorCode: Int,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Success")
    val success: Boolean
)
