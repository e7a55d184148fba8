package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

/**
 * "Data" maps to searchData; message and success keep the JSON key names.
 */
data class SearchCardResponse(
    @SerializedName("Data")
    val searchData: Datas,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Success")
    val success: Boolean
)
