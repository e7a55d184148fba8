/*
 * Holds one banner card's title, description and image string, each nullable and mutable, filled
 * by Gson from the matching JSON keys.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable lets a card be passed between Android components inside a Bundle.
 */
@Parcelize
data class BannerDetail(
    @SerializedName("CardTitle")
    var cardTitle : String?,
    @SerializedName("CardDescription")
    var cardDescription : String?,
    @SerializedName("CardImage")
    var cardImage : String?
): Parcelable
