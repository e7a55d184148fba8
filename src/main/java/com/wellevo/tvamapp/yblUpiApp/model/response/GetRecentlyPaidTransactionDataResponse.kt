/*
 * Carries recently paid payees, split into contact, IFSC and UPI lists, with two counts, as Gson
 * parses them from JSON.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Nothing here links itemsShown or totalItems to the sizes of the three lists.
 */
data class GetRecentlyPaidTransactionDataResponse(
    @SerializedName("ItemsShown")
    val itemsShown: Int,
    @SerializedName("RecentlyPaidContacts")
    val recentlyPaidContacts: ArrayList<RecentlPaidContacts>,
    @SerializedName("RecentlyPaidIFSCs")
    val recentlyPaidIFSCs: ArrayList<RecentlPaidIFSC>,
    @SerializedName("RecentlyPaidUPIs")
    val recentlyPaidUPIs: ArrayList<RecentlPaidUPI>,
    @SerializedName("TotalItems")
    val totalItems: Int
)
