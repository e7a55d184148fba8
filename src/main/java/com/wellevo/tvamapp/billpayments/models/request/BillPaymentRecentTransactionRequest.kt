/*
 * Carries the customer id and biller category id that Gson sends for a recent-transactions lookup.
 */
package com.wellevo.tvamapp.billpayments.models.request

import com.google.gson.annotations.SerializedName

data class BillPaymentRecentTransactionRequest (
    @SerializedName("TvamCustId")val tvamCustId: String,
    @SerializedName("BlrCategoryId")val BlrCategoryId: String
)
