package com.wellevo.tvamapp.gift.data.models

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
    val giftAmount: String? = null,
    val GiftID: String? = "",
    val GiftAliasID: String? = "",
    val GiftStatus: String? = "",
    val ImgDesc: String? = "",
    val ImgLanguage: String? = "",
    val imgLargeURL: String? = "",
    val ImgName: String? = "",
    val ImgOrientation: String? = "",
    val ImgThumbURL: String? = "",
    val Paid: String? = "",
    val PaymentMethodName: String? = "",
    val PaymentStatus: String? = "",
    val ReceiptNo: String? = "",
    val recepientName: String,
    val UPIID: String? = "",
    val UTR: String? = "",
    val UserID: String,
    val VoiceNoteURL: String? = "",
    val textMessage: String? = null,
    val senderName: String? = null
):Serializable
