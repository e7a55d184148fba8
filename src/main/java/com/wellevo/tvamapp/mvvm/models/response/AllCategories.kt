/*
 * Holds one category record from JSON, with Gson mapping each capitalized key onto its property.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class AllCategories(
    @SerializedName("CategoryID")
    val categoryID: String,
    @SerializedName("CategoryType")
    val categoryType: String,
    @SerializedName("ServiceCode")
    val serviceCode: String,
    @SerializedName("SortOrder")
    val sortOrder: Int
)
