/*
 * Describes one page of a text search for a customer, with the Requestor nested under its own
 * capitalised key.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null; page size and number are plain Ints.
 */
data class SearchCardRequest(
    @SerializedName("ItemsPerPage")
    val itemsPerPage: Int,
    @SerializedName("Locale")
    val locale: String,
    @SerializedName("PageNumber")
    val pageNumber: Int,
    @SerializedName("Requestor")
    val requestor: Requestor,
    @SerializedName("SearchText")
    val searchText: String,
    @SerializedName("CustomerId")
    val customerId: String,
    @SerializedName("SourceRefID")
    val sourceRefID: String
)
