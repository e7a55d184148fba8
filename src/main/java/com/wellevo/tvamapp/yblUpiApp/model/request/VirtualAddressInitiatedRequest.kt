/*
 * Holds the request sent when a virtual address is initiated. Each property is bound by
 * @SerializedName to the exact JSON key written there.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only sourceRefId and tvamRefId are non-null; the remaining seven may be left null by callers.
 */
data class VirtualAddressInitiatedRequest(
    @SerializedName("SourceRefId")
    val sourceRefId: String,
    @SerializedName("TvamCustRefid")
    val tvamCustRefid: String?,
    @SerializedName("TvamRefId")
    val tvamRefId: String,
    @SerializedName("VirtualAddress")
    val virtualAddress: String?,
    @SerializedName("Add1")
    val add1: String?,
    @SerializedName("Add2")
    val add2: String?,
    @SerializedName("EncryptionKey")
    val encryptionKey: String?,
    @SerializedName("MerchantId")
    val merchantId: String?,
    @SerializedName("MerchantTxnId")
    val merchantTxnId: String?
)
