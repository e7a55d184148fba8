/*
 * Holds the result of a customer VPA lookup as parsed by Gson. Each @SerializedName key maps one
 * JSON field onto the constructor property below it.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * isMerchant is nullable while the other two flags are plain Boolean, so only it can tell an
 * absent key from false.
 */
data class VpaPayLoad(
    @SerializedName("merchantId")
    val merchantId: String?,
    @SerializedName("merchantChannelId")
    val merchantChannelId: String?,
    @SerializedName("isCustomerVpaValid")
    val isCustomerVpaValid: Boolean,
    @SerializedName("customerVpa")
    val customerVpa: String?,
    @SerializedName("customerName")
    val customerName: String?,
    @SerializedName("isMerchant")
    val isMerchant: Boolean?,
    @SerializedName("isMerchantVerified")
    val isMerchantVerified: Boolean,
    @SerializedName("ifsc")
    val ifsc: String?,
    @SerializedName("iin")
    val iin: String?,
    @SerializedName("mcc")
    val mcc: String?,
    @SerializedName("merchantType")
    val merchantType: VpaMerchantType?
)
