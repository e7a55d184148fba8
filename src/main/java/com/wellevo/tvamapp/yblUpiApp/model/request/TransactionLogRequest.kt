/*
 * Groups a list of UPI transaction responses under one source reference for logging, with Gson
 * using the annotated keys.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject
import com.google.gson.annotations.SerializedName

data class TransactionLogRequest(
    @SerializedName("SourceRefID")
    val sourceRefId: String?,
    @SerializedName("UpiTransactionResponseLoggerRequestList")
    val upiTransactionResponseLoggerRequestList: ArrayList<UpiTransactionResponseObject>?
)
