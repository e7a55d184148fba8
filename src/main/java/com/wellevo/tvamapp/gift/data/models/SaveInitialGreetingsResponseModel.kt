/*
 * Holds one gift record as Gson reads it from JSON, with the sender, recipient, occasion, media,
 * payment and GIF or message placement fields, plus audit fields such as creation and modification
 * data and a deletion flag.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

data class SaveInitialGreetingsResponseModel(
    @SerializedName("giftID")
    var giftID: String? = null,
    @SerializedName("userID")
    var userID: String? = null,
    @SerializedName("relationID")
    var relationID: String? = null,
    @SerializedName("occasionID")
    var occasionID: String? = null,
    @SerializedName("festivalID")
    var festivalID: String? = null,
    @SerializedName("customerID")
    var customerID: String? = null,
    @SerializedName("imageID")
    var imageID: String? = null,
    @SerializedName("voiceNoteID")
    var voiceNoteID: String? = null,
    @SerializedName("paymentID")
    var paymentID: String? = null,
    @SerializedName("recepientName")
    var recepientName: String? = null,
    @SerializedName("recepientPhone")
    var recepientPhone: String? = null,
    @SerializedName("textMessage")
    var textMessage: String? = null,
    @SerializedName("recepientEmail")
    var recepientEmail: String? = null,
    @SerializedName("receiveType")
    var receiveType: String? = null,
    @SerializedName("termsAccepted")
    var termsAccepted: String? = null,
    @SerializedName("giftSent")
    var giftSent: Boolean? = null,
    @SerializedName("thankYouMessage")
    var thankYouMessage: String? = null,
    @SerializedName("messageReadStatus")
    var messageReadStatus: Boolean? = null,
    @SerializedName("giftIdAlias")
    var giftIdAlias: String? = null,
    @SerializedName("senderName")
    var senderName: String? = null,
    @SerializedName("festival")
    var festival: String? = null,
    @SerializedName("occasion")
    var occasion: String? = null,
    @SerializedName("relation")
    var relation: String? = null,
    @SerializedName("giftStatus")
    var giftStatus: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("voiceNote")
    var voiceNote: String? = null,
    @SerializedName("payment")
    var payment: String? = null,
    @SerializedName("giftAmount")
    var giftAmount: Int? = null,
    @SerializedName("gifUrl")
    var gifUrl: String? = null,
    @SerializedName("gifXCord")
    var gifXCord: Int? = null,
    @SerializedName("gifYCord")
    var gifYCord: Int? = null,
    @SerializedName("extraMsg")
    var extraMsg: String? = null,
    @SerializedName("msgXCord")
    var msgXCord: Int? = null,
    @SerializedName("msgYCord")
    var msgYCord: Int? = null,
    @SerializedName("isTextMsgAdded")
    var isTextMsgAdded: Boolean? = null,
    @SerializedName("isGifAdded")
    var isGifAdded: Boolean? = null,
    @SerializedName("createdDate")
    var createdDate: String? = null,
    @SerializedName("createdBy")
    var createdBy: String? = null,
    @SerializedName("modifiedDate")
    var modifiedDate: String? = null,
    @SerializedName("modifiedBy")
    var modifiedBy: String? = null,
    @SerializedName("isDeleted")
    var isDeleted: Boolean? = null
)
