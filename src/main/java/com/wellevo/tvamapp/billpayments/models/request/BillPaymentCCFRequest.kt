/*
 * Payload asking for the CCF on a bill; Gson maps each field to its JSON key, and the amount may
 * be null.
 */
package com.wellevo.tvamapp.billpayments.models.request

import com.google.gson.annotations.SerializedName

data class BillPaymentCCFRequest(
    @SerializedName("SourceRefId")
    val sourceRefId:String,
    @SerializedName("TvamCustId")
    val tvamCustId:String,
    @SerializedName("TvamRefId")
    val tvamRefId:String,
    @SerializedName("BillerId")
    val billerId:String,
    @SerializedName("BillAmount")
    val billAmount:String?,
)
