/*
 * Holds nineteen nullable string values that Gson maps to and from one flat JSON object, each
 * under a key spelled exactly like its property name.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

data class RaiseDisputeInitiatedRequest(
    @SerializedName("sourceRefid") val sourceRefid: String?,
    @SerializedName("tvamCustRefId") val tvamCustRefId: String?,
    @SerializedName("tvamRefId") val tvamRefId: String?,
    @SerializedName("disputeType") val disputeType: String?,
    @SerializedName("mid") val mid: String?,
    @SerializedName("merchantKey") val merchantKey: String?,
    @SerializedName("disputeRemark") val disputeRemark: String?,
    @SerializedName("trnRefNo") val trnRefNo: String?,
    @SerializedName("merchantTxnID") val merchantTxnID: String?,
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
