package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

/**
 * The card and the customer's action on it, sent inside CardActionRequest. Keys are lower
 * camelCase like the request's own.
 */
data class CardResponseDetails(
    @SerializedName("cardResponseID")
    val cardResponseID: String,
    @SerializedName("customerID")
    val customerID: String,
    @SerializedName("cardID")
    val cardID: String,
    @SerializedName("cancelledFlag")
    val cancelledFlag: Int,
    @SerializedName("optionsSelected")
    val optionsSelected: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("interestedFlag")
    val interestedFlag: String?,
    @SerializedName("bookMarkFlag")
    val bookMarkFlag: Int
)
