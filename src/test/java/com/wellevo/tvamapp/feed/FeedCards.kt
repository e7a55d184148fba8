package com.wellevo.tvamapp.feed

import com.google.gson.Gson
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData

/** A feed card as the backend holds it (JSON members) and as the app reads it. */
object FeedCards {
    fun json(id: String, type: String, title: String, description: String, link: String = "", tab: String = "Feed") =
        mutableMapOf<String, Any>(
            "CardID" to id, "CardType" to type, "CardTab" to tab, "CardTitle" to title,
            "CardDescription" to description, "CardFullDescription" to "$description in full",
            "DetailedLinkText" to link, "ButtonText" to "Apply", "ConfirmationMessage" to "",
            "CardBackgroundColor" to "#FFFFFF", "ButtonColor" to "#1E88E5", "CardIconAllignment" to "CENTER"
        )

    fun card(json: Map<String, Any>): CardDetailsResponseCardData =
        Gson().fromJson(Gson().toJson(json), CardDetailsResponseCardData::class.java)
}
