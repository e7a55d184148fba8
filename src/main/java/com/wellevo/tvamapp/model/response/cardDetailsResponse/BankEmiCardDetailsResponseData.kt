/*
 * Carries one account's display data read from JSON by Gson: type, icon and colour, due amount and
 * date, bank name, balance with its as-on date, and consumer id.
 */
package com.wellevo.tvamapp.model.response.cardDetailsResponse

import com.google.gson.annotations.SerializedName

/**
 * Amounts and dates arrive as String, so any arithmetic or date comparison must parse them first;
 * all properties are read-only.
 */
data class BankEmiCardDetailsResponseData(
    @SerializedName("CardType")
    val cardType: String,
    @SerializedName("AccountNumber")
    val accountNumber: String,
    @SerializedName("CardIcon")
    val cardIcon: String,
    @SerializedName("DueAmount")
    val dueAmount: String,
    @SerializedName("DueDate")
    val dueDate: String,
    @SerializedName("BankName")
    val bankName: String,
    @SerializedName("AccountBalance")
    val accountBalance: String,
    @SerializedName("AccountBalanceAsOnDate")
    val accountBalanceAsOnDate: String,
    @SerializedName("CardColor")
    val CardColor: String,
    @SerializedName("ConsumerId")
    val consumerId: String,
)
