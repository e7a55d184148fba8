/*
 * Carries the brand, legal and franchise names as nullable strings, each null when its JSON key is
 * absent.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class VpaName(
    @SerializedName("brand") val brand: String?,
    @SerializedName("legal") val legal: String?,
    @SerializedName("franchise") val franchise: String?
)
