/*
 * Gson envelope for a gifting fetch: a success flag, an optional GiftData payload and a message.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so data still needs a null check whatever success holds.
 */
data class GetGiftingModel(
    @SerializedName("success")
    val success : Boolean ?= false,
    @SerializedName("data")
    val data : GiftData ?= null,
    @SerializedName("message")
    val message : String ?= null
)
