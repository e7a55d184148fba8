/*
 * Carries reference, merchant and virtual-address fields for a collect-inbox call, serialized by
 * Gson under the key names given.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

/**
 * sourceRefId and tvamRefId are non-nullable. The key TvamCustRefid ends in a lowercase d, unlike
 * TvamRefId.
 */
data class CollectInboxInitiatedRequest(
    @SerializedName("SourceRefId") val sourceRefId: String,
    @SerializedName("TvamCustRefid") val tvamCustRefid: String?,
    @SerializedName("TvamRefId") val tvamRefId: String,
    @SerializedName("Mid") val mid: String?,
    @SerializedName("MerchantKey") val merchantKey: String?,
    @SerializedName("MerchantTxnId") val merchantTxnId: String?,
    @SerializedName("VirtualAddress") val virtualAddress: String?
)
