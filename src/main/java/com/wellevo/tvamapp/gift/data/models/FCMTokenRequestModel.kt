/*
 * Gson-serialized request body linking a user, gift and phone number to an FCM token.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson omits null fields from its JSON unless it is set to
 * serialize nulls.
 */
data class FCMTokenRequestModel(
    @SerializedName("userId")
    var userId:String ?= null,
    @SerializedName("giftID")
    var giftID:String ?= null,
    @SerializedName("phoneNumber")
    var phoneNumber:String ?= null,
    @SerializedName("fcmToken")
    var fcmToken:String ?= null
)
