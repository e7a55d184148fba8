/*
 * Pairs a FAQID with its Description text, both read as strings.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class DataHs(
    @SerializedName("FAQID")
    val fAQID: String,
    @SerializedName("Description")
    val description: String
)
