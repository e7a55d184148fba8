package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Reply to cardAction and performCardAction: only the success flag and the message are read.
 */
data class CardResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: String?
)
