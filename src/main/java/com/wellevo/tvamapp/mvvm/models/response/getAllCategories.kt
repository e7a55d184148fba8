/*
 * Gson model that pairs a service title with the categories under the categorylist key.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class getAllCategories(
    @SerializedName("categorylist") val allServices: ArrayList<AllCategories>,
    @SerializedName("ServiceTitle") val serviceTitle: String
)
