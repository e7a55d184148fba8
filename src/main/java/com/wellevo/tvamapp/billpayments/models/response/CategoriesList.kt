/*
 * Represents one bill category as Gson reads it from JSON: id, name, group, icon URL and two
 * ordering values, all held as strings.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

/**
 * CategorySortOrder and CategoryGroupOrder are strings, so a plain string comparison puts "10"
 * before "9".
 */
class CategoriesList(@SerializedName("CategoryId") val CategoryId: String,
                     @SerializedName("CategoryName") val CategoryName: String,
                     @SerializedName("CategoryGroup") val CategoryGroup: String,
                     @SerializedName("CategorySortOrder") val CategorySortOrder: String,
                     @SerializedName("CategoryGroupOrder") val CategoryGroupOrder: String,
                     @SerializedName("CategoryIconURL") val CategoryIconURL: String) {
}
