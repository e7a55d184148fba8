package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

/**
 * A batch of interaction logs under one header.
 */
data class WriteLogRequest(
    @SerializedName("header") val header: WriteLogRequestHeader,
    @SerializedName("logs") val logs: List<SearchSimilarImageLog>
)
