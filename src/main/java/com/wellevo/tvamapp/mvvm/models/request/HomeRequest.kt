/*
 * Gson request body that carries a customer, a locale, a page size and a page number, plus a
 * Requestor serialized as a nested JSON object.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class HomeRequest(
    @field:SerializedName("cardTab")
    val cardTab: String,
    @field:SerializedName("customerID")
    val customerID: String,
    @field:SerializedName("itemsPerPage")
    val itemsPerPage: Int,
    @field:SerializedName("locale")
    val locale: String,
    @field:SerializedName("pageNumber")
    var pageNumber: Int,
    @field:SerializedName("requestor")
    val requestor: Requestor,
    @field:SerializedName("sourceRefID")
    var sourceRefID: String
)
