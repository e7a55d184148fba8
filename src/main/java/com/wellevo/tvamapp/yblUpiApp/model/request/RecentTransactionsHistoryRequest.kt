/*
 * Describes a paged recent-transactions query body, with an optional nested Criteria filter.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

/**
 * pageNumber and itemsPerPage are not range-checked here; criteria defaults to null, which default
 * Gson leaves out of the JSON.
 */
class RecentTransactionsHistoryRequest(
    @SerializedName("sourceRefId") val sourceRefId: String,
    @SerializedName("tvamCustRefId") val tvamCustRefId: String,
    @SerializedName("pageNumber") val pageNumber: Int,
    @SerializedName("itemsPerPage") val itemsPerPage: Int,
    @SerializedName("criteria") val criteria: Criteria ? = null
) {
    /**
     * month, category and status serialize as JSON arrays, disputeStatus as one string.
     */
    class Criteria(
        @SerializedName("month") val month: List<String>?,
        @SerializedName("category") val category: List<String>?,
        @SerializedName("status") val status: List<String>?,
        @SerializedName("disputeStatus") val disputeStatus: String?
    )
}
