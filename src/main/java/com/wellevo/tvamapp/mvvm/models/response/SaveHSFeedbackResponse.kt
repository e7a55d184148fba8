/*
 * Gson maps a reply's Success flag, Message text and nested Data object into this class.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class SaveHSFeedbackResponse(
    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Message")
    val message: String,

    @SerializedName("Data")
    val data: Data
)
