/*
 * Holds one gift record read from JSON by Gson, with each property bound to the key named in its
 * SerializedName annotation and the whole object made Serializable for Java serialization. Because
 * every constructor parameter has a default, Kotlin also gives the class a no-argument
 * constructor, so keys absent from the JSON keep those defaults: null, or false for
 * messageReadStatus.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * messageReadStatus is the only var, so it alone can change after parsing. Data-class equality
 * compares every property, so a copy whose read status has changed no longer equals the original.
 */
data class GiftModel(
    @SerializedName("giftID")
    val giftID: String?=null,
    @SerializedName("userID")
    val userID: String?=null,
    @SerializedName("createdDate")
    val createdDate: String?=null,
    @SerializedName("recepientName")
    val recepientName: String?=null,
    @SerializedName("giftAmount")
    val giftAmount: Int?=null,
    @SerializedName("paymentStatus")
    val paymentStatus: String?=null,
    @SerializedName("imgLargeURL")
    val imgLargeURL: String?=null,
    @SerializedName("imgLanguage")
    val imgLanguage: String?=null,
    @SerializedName("imgDesc")
    val imgDesc: String?=null,
    @SerializedName("imgOrientation")
    val imgOrientation: String?=null,
    @SerializedName("imgName")
    val imgName: String?=null,
    @SerializedName("imgThumbURL")
    val imgThumbURL: String?=null,
    @SerializedName("giftStatus")
    val giftStatus: String?=null,
    @SerializedName("festivalName")
    val festivalName: String?=null,
    @SerializedName("festivalLanguage")
    val festivalLanguage: String?=null,
    @SerializedName("festivalRegion")
    val festivalRegion: String?=null,
    @SerializedName("giftIdAlias")
    val giftIdAlias: String?=null,
    @SerializedName("messageReadStatus")
    var messageReadStatus: Boolean?=false,
    @SerializedName("thankYouMessage")
    val thankYouMessage: String?=null,
    @SerializedName("voiceNoteURL")
    val voiceNoteURL: String?=null,
    @SerializedName("textMessage")
    val textMessage: String?=null,
    @SerializedName("senderName")
    val senderName: String?=null


):Serializable{
}
