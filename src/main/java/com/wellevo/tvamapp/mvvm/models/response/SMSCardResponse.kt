/*
 * Describes one account card parsed by Gson; unlike the models above it is not Parcelable. Only
 * customerID, bankName and accountNumber are nullable, yet Gson skips Kotlin null checks, so a
 * missing key can still leave a non-null String null.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class SMSCardResponse(
    @SerializedName("CustomerID") val customerID: String?,
    @SerializedName("BankName") val bankName: String?,
    @SerializedName("AccountBalance") val accountBalance: Int,
    @SerializedName("AccountNumber") val accountNumber: String?,
    @SerializedName("AccountBalanceAsOnDate") val accountBalanceAsOnDate: String,
    @SerializedName("BankIcon") val bankIcon: String,
    @SerializedName("CardColor") val cardColor: String,
    @SerializedName("CardID") val cardID: String,
    @SerializedName("CardIcon") val cardIcon: String,
    @SerializedName("CardType") val cardType: String,
    @SerializedName("DueAmount") val dueAmount: String,
    @SerializedName("DueDate") val dueDate: String,
    @SerializedName("MissingCallNo") val missingCallNo: String
)
