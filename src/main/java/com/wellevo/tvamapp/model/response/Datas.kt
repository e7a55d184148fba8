package com.wellevo.tvamapp.model.response

import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * itemsShown and TotalItems come from the server and are stored apart from cardData's size.
 */
data class Datas(
    @SerializedName("CardData")
    val cardData: ArrayList<CardDetailsResponseCardData>,
    @SerializedName("ItemsShown")
    val itemsShown: Int,
    @SerializedName("SourceRefID")
    val SourceRefID: String,
    @SerializedName("TotalItems")
    val TotalItems: Int
)
