/*
 * Describes one category group read by Gson from capitalized JSON keys: its id, names, sort order,
 * icon URL and active flag. It also holds the BillerCategoryObject entries that belong to the
 * group.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

data class BillerCategoryListObject(
    @SerializedName("GroupId") val groupId: String,
    @SerializedName("GroupName") val groupName: String,
    @SerializedName("DisplayName") val displayName: String,
    @SerializedName("SortOrder") val sortOrder: Int,
    @SerializedName("GroupIconUrl") val groupIconUrl: String,
    @SerializedName("IsActive") val isActive: Boolean,
    @SerializedName("Categories") val categories: ArrayList<BillerCategoryObject>
)
