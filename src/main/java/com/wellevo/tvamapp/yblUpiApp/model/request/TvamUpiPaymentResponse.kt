/*
 * Gson maps a source reference ID and a nullable list of transaction response entries from JSON.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

data class TvamUpiPaymentResponse (
    @SerializedName("SourceRefID")
    val sourceRefId: String?,
    @SerializedName("UpiTransactionResponseLoggerRequestList")
    val upiTransactionResponseLoggerRequestList: ArrayList<TvamUpiPaymentResponseData>?
)
