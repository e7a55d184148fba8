/*
 * Wraps a card details reply: a Success flag, the Data payload as CardDetailsResponseData, and a
 * Message string.
 */
package com.wellevo.tvamapp.model.response.cardDetailsResponse

import com.google.gson.annotations.SerializedName

data class CardDetailsResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val cardDetailsResponseData: CardDetailsResponseData,
    @SerializedName("Message")
    val message: String,
)
