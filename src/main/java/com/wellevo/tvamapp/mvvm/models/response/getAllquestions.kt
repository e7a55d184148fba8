package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * The FAQs of one category and the category's name shown above them.
 */
data class getAllquestions(
    @SerializedName("faqlist") val faqlist: ArrayList<FAQlist>?,
    @SerializedName("CategoryName") val categoryName: String?
)
