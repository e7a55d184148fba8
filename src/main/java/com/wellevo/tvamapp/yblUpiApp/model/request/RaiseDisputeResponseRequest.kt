/*
 * Models a dispute-response payload as a Gson-serializable data class, binding each nullable
 * String property to a fixed JSON key through @SerializedName.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

/**
 * Wire keys come from the annotations, not the property names: yblRegID is written as "yblRegId",
 * merchantRefTxnID as "merchantRefTxnId", and TransactionId keeps a capitalized key. Null fields
 * are left out of the JSON unless the Gson instance enables serializeNulls.
 */
data class RaiseDisputeResponseRequest(

    @SerializedName("sourceRefid") val sourceRefid: String?,
    @SerializedName("tvamCustRefId") val tvamCustRefId: String?,
    @SerializedName("tvamRefId") val tvamRefId: String?,
    @SerializedName("yblRegId") val yblRegID: String?,
    @SerializedName("merchantRefTxnId") val merchantRefTxnID: String?,
    @SerializedName("txnRefNo") val txnRefNo: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("expResolutionDate") val expResolutionDate: String?,
    @SerializedName("disputeMasId") val disputeMasId: String?,
    @SerializedName("TransactionId") val TransactionId: String?,
    @SerializedName("add1") val add1: String?,
    @SerializedName("add2") val add2: String?,
    @SerializedName("add3") val add3: String?,
    @SerializedName("add4") val add4: String?,
    @SerializedName("add5") val add5: String?,
    @SerializedName("add6") val add6: String?,
    @SerializedName("add7") val add7: String?,
    @SerializedName("add8") val add8: String?,
    @SerializedName("add9") val add9: String?,
    @SerializedName("add10") val add10: String?


)
