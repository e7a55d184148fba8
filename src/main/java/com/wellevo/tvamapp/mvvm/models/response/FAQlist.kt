/*
 * Holds one FAQ entry that Gson fills from the JSON key named on each field, including its sort
 * order.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class FAQlist(
    @SerializedName("FAQID")
    val faqID: String,
    @SerializedName("FAQ")
    val faq: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("SortOrder")
    val sortOrder: Int
)
