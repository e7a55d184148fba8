package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One greeting image of a GiftCardModel page: its ids, image URLs, orientation ("H", "V" or "S")
 * and the occasion or festival it belongs to. Passed between screens as a Serializable.
 */
data class Data(
    @SerializedName("imgID")
    val imgID: String? = null,
    @SerializedName("greetingImageDataID")
    val greetingImageDataID: String? = null,
    @SerializedName("imgThumbURL")
    val imgThumbURL: String? = null,
    @SerializedName("imgLargeURL")
    val imgLargeURL: String? = null,
    @SerializedName("imgOrientation")
    val imgOrientation: String? = null,
    @SerializedName("occasionID")
    val occasionID: Int? = null,
    @SerializedName("festivalID")
    val festivalID: Int? = null,
    @SerializedName("searchKeywords")
    val searchKeywords: String? = null,
    @SerializedName("buttonText")
    val buttonText: String? = null,
    @SerializedName("occasion")
    val occasion: String? = null,
    @SerializedName("festival")
    val festival: String? = null
) : Serializable
