/*
 * Holds the merchant and customer identifiers for a scan-and-pay request, serialized by Gson under
 * capitalized JSON keys.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

/**
 * merchantId is written under the key "Mid".
 */
data class ScanAndPayRequest(

    @SerializedName("SourceRefId") val sourceRefId: String?,
    @SerializedName("Mid") val merchantId: String?,
    @SerializedName("MerchantKey") val merchantKey: String?,
    @SerializedName("TvamCustRefId") val tvamCustRefId: String?,
    @SerializedName("TvamRefId") val tvamRefId: String?,
    @SerializedName("CreatedDateTime") val createdDateTime: String?

)
