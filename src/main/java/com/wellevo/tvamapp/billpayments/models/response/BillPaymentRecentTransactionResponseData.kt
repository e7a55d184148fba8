/*
 * Describes one recent bill payment as Gson maps it from JSON: identifiers, customer and biller
 * details, amount, pay mode, status and timestamps.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String, but Gson does not run Kotlin's null checks, so an absent key
 * still leaves that field null.
 */
data class BillPaymentRecentTransactionResponseData(
    @SerializedName("ID")
    val iD: String,
    @SerializedName("TvamCustId")
    val tvamCustId: String,
    @SerializedName("TxnReferenceId")
    val txnReferenceId: String,
    @SerializedName("RefId")
    val refId: String,
    @SerializedName("CustomerName")
    val customerName: String,
    @SerializedName("BillerId")
    val billerId: String,
    @SerializedName("BillerIconURL")
    val billerIconURL: String,
    @SerializedName("TotalAmt")
    val totalAmt: String,
    @SerializedName("PayMode")
    val payMode: String,
    @SerializedName("BillerCategory")
    val billerCategory: String,
    @SerializedName("TransactionStatus")
    val transactionStatus: String,
    @SerializedName("CreatedDate")
    val createdDate: String,
    @SerializedName("UpdatedDate")
    val updatedDate: String
)
