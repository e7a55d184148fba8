/*
 * Holds one recently paid UPI payee and its payer as Gson reads it; bank logo and nickname are
 * declared nullable.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class RecentlPaidUPI(
    @SerializedName("BankLogo")
    val bankLogo: String?,
    @SerializedName("PayeeVPA")
    val payeeVPA: String,
    @SerializedName("PayeeName")
    val payeeName: String,
    @SerializedName("NickName")
    val nickName: String?,
    @SerializedName("PayerName")
    val payerName: String,
    @SerializedName("PayerVPA")
    val payerVPA: String
)
