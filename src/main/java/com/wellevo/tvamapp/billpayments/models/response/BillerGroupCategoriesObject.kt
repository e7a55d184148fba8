/*
 * Wraps the list of BillerCategoryListObject entries that appears under the CategoryGroup key in
 * JSON.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

data class BillerGroupCategoriesObject(
    @SerializedName("CategoryGroup")
    val categoryGroup: ArrayList<BillerCategoryListObject>
)
