/*
 * Holds one bank card record parsed by Gson from JSON. Each property is bound to its capitalised
 * JSON key through @SerializedName, so the Kotlin names can differ from the names in the JSON.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * Amounts and dates stay as raw strings. consumerId is Any, so Gson gives a Double, a String or a
 * map, depending on the JSON value's type.
 */
data class BankCard(
    @SerializedName("AccountBalance")
    var accountBalance: String,
    @SerializedName("AccountBalanceAsOnDate")
    val accountBalanceAsOnDate: String,
    @SerializedName("AccountNumber")
    var accountNumber: String,
    @SerializedName("BankIcon")
    val bankIcon: String,
    @SerializedName("BankName")
    var bankName: String,
    @SerializedName("CardColor")
    val cardColor: String,
    @SerializedName("CardBackgroundColor")
    var cardBackgroundColor: String,
    @SerializedName("CardID")
    val cardID: String,
    @SerializedName("CardIcon")
    val cardIcon: String,
    @SerializedName("CardType")
    val cardType: String,
    @SerializedName("ConsumerId")
    val consumerId: Any,
    @SerializedName("DueAmount")
    val dueAmount: String,
    @SerializedName("DueDate")
    val dueDate: String,
    @SerializedName("MissingCallNo")
    val missingCallNo: String
)
