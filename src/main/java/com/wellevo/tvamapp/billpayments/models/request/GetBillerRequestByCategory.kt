/*
 * Gson-mapped paged query holding customer and category ids, page size, page number and an
 * optional search string; its JSON key Pagenumber has a lowercase n.
 */
package com.wellevo.tvamapp.billpayments.models.request

import com.google.gson.annotations.SerializedName

data class GetBillerRequestByCategory(
    @SerializedName("CustomerId")
    val customerId: String,
    @SerializedName("CategoryId")
    val categoryId: String,
    @SerializedName("ItemsPerPage")
    val itemsPerPage: Int,
    @SerializedName("Pagenumber")
    val pagenumber: Int,
    @SerializedName("SearchCriteria")
    val searchCriteria: String?
)
