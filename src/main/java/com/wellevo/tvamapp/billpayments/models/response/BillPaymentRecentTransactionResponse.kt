/*
 * Wraps the recent-transactions reply as Gson maps it: a success flag, message and error code,
 * plus a transaction list that may be null.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

data class BillPaymentRecentTransactionResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: ArrayList<BillPaymentRecentTransactionResponseData>?,
    @SerializedName("Message")
    val message: String,
    @SerializedName("ErrorCode")
    val errorCode: String
)
