/*
 * Carries the state of one gift greeting, from sender and recipient details through image, voice
 * note and payment, as a mutable Serializable object whose fields map to JSON keys through
 * SerializedName. Several property names differ from their keys: giftUUID is sent as giftID,
 * userUUID as userID, and recipientName as recepientName.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName
import org.jetbrains.annotations.Nullable
import java.io.Serializable

/**
 * Because every parameter has a default, the JVM also gets a no-argument constructor, so Gson
 * keeps defaults such as giftStatusID 1 for absent keys. The last five properties have no
 * SerializedName, so Gson uses their names as keys. Java serialization fails on a non-null
 * paymentDetail unless PaymentMethod is Serializable.
 */
class InitialGreetingModel(
	@SerializedName("giftID") var giftUUID: String? = null,
	@SerializedName("giftIdAlias") var giftIdAlias: String? = null,
	@SerializedName("userID") var userUUID: String? = null,
	@SerializedName("senderName") var senderName: String? = null,
	@SerializedName("imageID") var imageID: Int? = null,
	@SerializedName("voiceNoteID") var voiceNoteID: String? = null,
	@SerializedName("paymentID") var paymentID: String? = null,
	@SerializedName("festivalID") var festivalID: Int? = null,
	@SerializedName("relationID") var relationId: Int? = null,
	@SerializedName("occasionID") var occasionId: Int? = null,
	@SerializedName("giftStatusID") var giftStatusID: Int? = 1,
	@Nullable
	@SerializedName("textMessage") var textMessage: String? = null,
	@Nullable
	@SerializedName("recepientPhone") var recepientPhone: String? = null,
	@Nullable
	@SerializedName("recepientName") var recipientName: String? = null,
	@Nullable
	@SerializedName("recepientEmail") var recepientEmail: String? = null,
	@Nullable
	@SerializedName("receiveType") var receiveType: String? = null,
	@Nullable
	@SerializedName("upiid") var upiid: String? = null,
	@Nullable
	@SerializedName("utr") var utr: String? = null,
	@Nullable
	@SerializedName("giftSent") var giftSent: Boolean? = false,
	@Nullable
	@SerializedName("createdOn") var createdOn: String? = null,
	@Nullable
	@SerializedName("callingScreen") var callingScreen: Int? = 0,
	@Nullable
	@SerializedName("paymentDetail") var paymentDetail: PaymentMethod? = null,
	@Nullable
	@SerializedName("locale") var locale: String? = null,
	@Nullable
	@SerializedName("userMobileNo") var userMobileNo: String? = null,
	@Nullable
	@SerializedName("recipientMobileNo") var recipientMobileNo: String? = null,
	@Nullable
	var occasionName: String? = "",
	@Nullable
	var festivalName: String? = "",
	@Nullable
	var relationName: String? = "",
	@Nullable
	var imageUrl: String? = "",
	@Nullable
	var voiceNotePath: String? = "",
) : Serializable
