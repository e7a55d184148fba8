/*
 * Gson model of a transaction outcome: several reference ids, the transaction id, response code,
 * approval number, status, transaction reference and raw response text.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any of them may be missing from a parsed reply.
 */
data class IntentListeningResponseRequest(
    @SerializedName("SourceRefId")
    val sourceRefid: String?,
    @SerializedName("TvamCustRefId")
    val tvamCustRefId: String?,
    @SerializedName("TvamRefId")
    val tvamRefId: String?,
    @SerializedName("TxnId")
    val TxnId: String?,
    @SerializedName("ResponseCode")
    val responseCode: String?,
    @SerializedName("ApprovalRefNo")
    val approvalRefNo: String?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("TxnRef")
    val txnRef: String?,
    @SerializedName("Response")
    val response: String?
)
