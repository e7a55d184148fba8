/*
 * Holds the identifier codes that VpaMerchantType nests, read by Gson from lowerCamelCase JSON
 * keys.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON arrives as null.
 */
data class VpaIdentifier(
    @SerializedName("subCode") val subCode: String?,
    @SerializedName("mid") val mid: String?,
    @SerializedName("sid") val sid: String?,
    @SerializedName("tid") val tid: String?,
    @SerializedName("merchantType") val merchantType: String?
)
