package com.wellevo.tvamapp.model.response

import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * ItemsShown and TotalItems come from the server and are stored apart from CardData's size.
 */
data class Datas(
    @SerializedName("CardData")
    val CardData: ArrayList<CardDetailsResponseCardData>,
    @SerializedName("ItemsShown")
    val ItemsShown: Int,
    @SerializedName("SourceRefID")
    val SourceRefID: String,
    @SerializedName("TotalItems")
    val TotalItems: Int
)
