package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

/** Asks for one UPI transaction of the customer's history, by its TVAM transaction id. */
class TransactionHistoryDetailsRequest(
    @SerializedName("sourceRefId") val sourceRefId: String,
    @SerializedName("tvamCustRefId") val tvamCustRefId: String,
    @SerializedName("tvamTransactionId") val tvamTransactionId: String?
)
