/*
 * Recent-transaction page request; the three string filters may be null, but pageNumber and
 * itemsPerPage are non-null Ints, so Gson always writes them.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

data class GetRecentlyPaidTransactionRequest(
    @SerializedName("CustRefId") val custRefId: String?,
    @SerializedName("PaymentTypeCategory") val paymentTypeCategory: String?,
    @SerializedName("TransactionType") val transactionType: String?,
    @SerializedName("PageNumber") val pageNumber: Int,
    @SerializedName("ItemsPerPage")  val itemsPerPage: Int
)
