package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

/**
 * "Data" maps to searchData; Message and Success keep the JSON key names.
 */
data class SearchCardResponse(
    @SerializedName("Data")
    val searchData: Datas,
    @SerializedName("Message")
    val Message: String,
    @SerializedName("Success")
    val Success: Boolean
)
