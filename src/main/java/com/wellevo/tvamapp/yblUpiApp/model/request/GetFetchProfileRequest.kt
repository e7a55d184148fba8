/*
 * Gson body with a single field; its yblRefNo key matches the property name.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

data class GetFetchProfileRequest (
    @SerializedName("yblRefNo") val yblRefNo: String
)
