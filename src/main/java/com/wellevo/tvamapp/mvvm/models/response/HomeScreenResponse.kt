/*
 * Gson envelope for the home screen call, carrying a DataX payload, a message and a success flag.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class HomeScreenResponse(
    @SerializedName("Data")
    val data: DataX,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Success")
    val success: Boolean
)
