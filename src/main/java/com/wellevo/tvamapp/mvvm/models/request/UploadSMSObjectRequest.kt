/*
 * Holds one SMS text plus the card, bank, balance and due-payment details tied to it, as a request
 * object that Gson turns into JSON, with each property written under a key spelled the same as its
 * name.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class UploadSMSObjectRequest(
    @field:SerializedName("customerID")
    val customerID: String?,
    @field:SerializedName("senderID")
    val senderID: String?,
    @field:SerializedName("smsText")
    val smsText: String,
    @field:SerializedName("smsDate")
    val smsDate: String?,
    @field:SerializedName("cardId")
    val cardId: String?,
    @field:SerializedName("bankName")
    val bankName: String?,
    @field:SerializedName("accountBalance")
    val accountBalance: String,
    @field:SerializedName("accountNumber")
    val accountNumber: String,
    @field:SerializedName("cardIcon")
    val cardIcon: String,
    @field:SerializedName("bankIcon")
    val bankIcon: String,
    @field:SerializedName("missCallNumber")
    val missCallNumber: String,
    @field:SerializedName("accountBalanceAsOnDate")
    val accountBalanceAsOnDate: String,
    @field:SerializedName("cardColor")
    val cardColor: String,
    @field:SerializedName("cardType")
    val cardType: String,
    @field:SerializedName("dueAmount")
    val dueAmount: String,
    @field:SerializedName("dueDate")
    val dueDate: String,
    @field:SerializedName("cardUpdateDate")
    val cardUpdateDate: String,
)
