/*
 * Gson maps the JSON keys of the UPI master payload onto these properties, including the flag for
 * whether UPI is enabled.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * JvmName names the Java getter getIsUPIEnabled instead of Kotlin's default isUPIEnabled.
 */
data class UpiMasterResponseData(
    @SerializedName("MasterData") val masterData: ArrayList<GetUpiMasterDataDetails>,
    @SerializedName("TvamCustrefid") val tvamCustrefid: String,
    @SerializedName("IsUPIEnabled") @get:JvmName("getIsUPIEnabled") val isUPIEnabled: Boolean
)
