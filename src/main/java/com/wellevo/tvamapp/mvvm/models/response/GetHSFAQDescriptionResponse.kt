package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * The full answer text of one FAQ.
 */
data class GetHSFAQDescriptionResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: DataHs?
)
