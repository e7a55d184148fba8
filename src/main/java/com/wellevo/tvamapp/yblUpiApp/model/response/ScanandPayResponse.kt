/*
 * Gson envelope whose Data is a UPITransactionResposne; the error code is read from either
 * "ErrorCode" or "ErrorCode " with a trailing space.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class ScanandPayResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: UPITransactionResposne?,
    @SerializedName("Message")
    val message: String,
    @SerializedName(value = "ErrorCode", alternate = ["ErrorCode "])
    val errorCode: Int?
)
