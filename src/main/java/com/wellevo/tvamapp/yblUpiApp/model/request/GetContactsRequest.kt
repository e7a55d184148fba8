/*
 * Paged contact query for one customer; by default Gson leaves out the nullable page number, page
 * size and search fields when they are null.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

data class GetContactsRequest(
    @SerializedName("CustRefId") val custRefId: String,
    @SerializedName("PageNumber") val pageNumber: Int?,
    @SerializedName("ItemsPerPage") val itemsPerPage: Int?,
    @SerializedName("SearchCriteria") val SearchCriteria: SearchCriteria?
)
