package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

/**
 * Asks for greeting images like the one with imageID.
 */
data class SearchSimilarImageRequest(
    @SerializedName("imageID") val imageID: String?,
    @SerializedName("locale") val locale: String?,
    @SerializedName("subscriptionKey") val subscriptionKey: String?,
    @SerializedName("userID") val userID: String?
)
