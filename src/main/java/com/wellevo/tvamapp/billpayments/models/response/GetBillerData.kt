/*
 * Gson fills allBillers with BillerObject entries from AllBillers, alongside the ItemsPerPage and
 * TotalCount integers.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

data class GetBillerData(@SerializedName("ItemsPerPage") val itemsPerPage: Int, @SerializedName("TotalCount") val totalCount: Int, @SerializedName("AllBillers") val allBillers: ArrayList<BillerObject>) {
}
