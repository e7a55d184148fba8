/*
 * Holds the VPA check result that VpaCheckResponse carries in its nullable data field.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * TvamRefId has no SerializedName, so Gson reads the JSON key spelled exactly like the property
 * name.
 */
data class VpaCheckResponseData(
    @SerializedName("MaskName") val maskName : String,
    @SerializedName("Status") val status : String,
    @SerializedName("StatusDescription") val statusDescription : String,
    val TvamRefId : String,
    @SerializedName("VirtualAddress") val virtualAddress : String,
)
