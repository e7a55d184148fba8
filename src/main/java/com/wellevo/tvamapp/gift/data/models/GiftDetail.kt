package com.wellevo.tvamapp.gift.data.models

import java.io.Serializable

/**
 * CreatedDate, RecepientName and UserID have no default and cannot be null. GiftAmount,
 * TextMessage and SenderName default to null, but other optional fields default to empty, so
 * callers must check both.
 */
data class GiftDetail(
    val CardNo: String? = "",
    val CreatedDate: String,
    val DebitedFromAcc: String? = "",
    val FestivalLanguage: String? = "",
    val FestivalName: String? = "",
    val FestivalRegion: String? = "",
    val GiftAmount: String? = null,
    val GiftID: String? = "",
    val GiftAliasID: String? = "",
    val GiftStatus: String? = "",
    val ImgDesc: String? = "",
    val ImgLanguage: String? = "",
    val ImgLargeURL: String? = "",
    val ImgName: String? = "",
    val ImgOrientation: String? = "",
    val ImgThumbURL: String? = "",
    val Paid: String? = "",
    val PaymentMethodName: String? = "",
    val PaymentStatus: String? = "",
    val ReceiptNo: String? = "",
    val RecepientName: String,
    val UPIID: String? = "",
    val UTR: String? = "",
    val UserID: String,
    val VoiceNoteURL: String? = "",
    val TextMessage: String? = null,
    val SenderName: String? = null
):Serializable
