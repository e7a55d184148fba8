/*
 * Holds client details, a customer ID, a locale, a page number and a page size, which Gson
 * serializes under the PascalCase keys given in each annotation.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

data class GetOrderHistoryRequest(
    @SerializedName("ClientDetails")
    val clientDetails: ClientDetails,
    @SerializedName("CustomerId") // JSON field name
    val customerId: String,
    @SerializedName("Locale")
    val locale: String,
    @SerializedName("PageNumber")
    val pageNumber: Int,
    @SerializedName("ItemsPerPage")
    val itemsPerPage: Int
)
