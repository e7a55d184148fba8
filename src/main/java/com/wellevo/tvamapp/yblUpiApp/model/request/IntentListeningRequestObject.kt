/*
 * Holds the values of one request as nullable strings that Gson turns into JSON and back. Each
 * value sits under the key given in its SerializedName, not under the Kotlin property name, so
 * those keys alone set the JSON shape.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

/**
 * The annotations target backing fields because Gson reads fields by reflection. Renaming a
 * property therefore leaves its JSON key unchanged. TxnMinAmount is a string, so it is passed
 * through exactly as given, with no number formatting.
 */
data class IntentListeningRequestObject(

    @field:SerializedName("SourceRefId")
    val sourceRefid: String?,

    @field:SerializedName("TvamCustRefId")
    val tvamCustRefId: String?,

    @field:SerializedName("TvamRefId")
    val tvamRefId: String?,

    @field:SerializedName("URI")
    val uRI: String?,

    @field:SerializedName("TxnNote")
    val txnNote: String?,

    @field:SerializedName("PayeeName")
    val payeeName: String?,

    @field:SerializedName("TransactionId")
    val transactionId: String?,

    @field:SerializedName("TxnMinAmount")
    val txnMinAmount: String?,

    @field:SerializedName("MerchantTxnID")
    val merchantTxnID: String?,

    @field:SerializedName("PayeeVA")
    val payeeVA: String?,

    @field:SerializedName("Currency")
    val currency: String?,

    @field:SerializedName("MerchantCatCode")
    val merchantCatCode: String?,

    @field:SerializedName("Refurl")
    val refurl: String?,
)
