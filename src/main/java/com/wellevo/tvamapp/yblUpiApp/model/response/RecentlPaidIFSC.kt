/*
 * Holds one recently paid bank-account payee parsed by Gson; only the bank logo is declared
 * nullable.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class RecentlPaidIFSC(
    @SerializedName("BankLogo")
    val bankLogo: String?,
    @SerializedName("PayeeAccountNumber")
    val payeeAccountNumber: String,
    @SerializedName("PayeeName")
    val payeeName: String
)
