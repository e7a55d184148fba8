package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * CreatedDate, recepientName and UserID have no default and cannot be null. giftAmount,
 * textMessage and senderName default to null, but other optional fields default to empty, so
 * callers must check both.
 */
data class GiftDetail(
    val CardNo: String? = "",
    val CreatedDate: String,
    val DebitedFromAcc: String? = "",
    val FestivalLanguage: String? = "",
    val FestivalName: String? = "",
    val FestivalRegion: String? = "",
    @SerializedName("GiftAmount") val giftAmount: String? = null,
    val GiftID: String? = "",
    val GiftAliasID: String? = "",
    val GiftStatus: String? = "",
    val ImgDesc: String? = "",
    val ImgLanguage: String? = "",
    @SerializedName("ImgLargeURL") val imgLargeURL: String? = "",
    val ImgName: String? = "",
    val ImgOrientation: String? = "",
    val ImgThumbURL: String? = "",
    val Paid: String? = "",
    val PaymentMethodName: String? = "",
    val PaymentStatus: String? = "",
    val ReceiptNo: String? = "",
    @SerializedName("RecepientName") val recepientName: String,
    val UPIID: String? = "",
    val UTR: String? = "",
    val UserID: String,
    @SerializedName("VoiceNoteURL") val voiceNoteURL: String? = "",
    @SerializedName("TextMessage") val textMessage: String? = null,
    @SerializedName("SenderName") val senderName: String? = null
):Serializable
