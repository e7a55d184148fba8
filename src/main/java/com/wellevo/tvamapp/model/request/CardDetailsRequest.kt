/*
 * Gson request body asking for one page of a customer's card details, carrying the card tab,
 * locale, paging values and requestor identity.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

data class CardDetailsRequest(
    @SerializedName("CardTab") val cardTab: String,
    @SerializedName("CustomerID") val customerID: String,
    @SerializedName("ItemsPerPage") val itemsPerPage: Int,
    @SerializedName("Locale") val locale: String,
    @SerializedName("PageNumber") val pageNumber: Int,
    @SerializedName("Requestor") val requestor: Requestor,
    @SerializedName("SourceRefID") val sourceRefID: String
)
