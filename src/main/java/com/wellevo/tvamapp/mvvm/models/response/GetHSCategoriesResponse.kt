package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * The FAQ categories of one help and support service.
 */
data class GetHSCategoriesResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: getAllCategories?
)
