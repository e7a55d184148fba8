/*
 * Groups the identifier, name and ownership objects that Gson parses for a VPA merchant type.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each nested object is nullable and stays null when its key is absent.
 */
data class VpaMerchantType(
    @SerializedName("identifier") val identifier: VpaIdentifier?,
    @SerializedName("name") val name: VpaName?,
    @SerializedName("ownership") val ownership: Ownership?
)
