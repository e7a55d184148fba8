/*
 * Has the same Success, Message and Data shape as the other replies, but Data arrives as plain
 * text.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class SaveQueInfoFeedbackResponse(
    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Message")
    val message: String,

    @SerializedName("Data")
    val data: String
)
