/*
 * Gson envelope for the help and support call: a success flag, a message and the service-list
 * payload.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class HelpSupportResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Data")
    val data: HelpSupporResponseData
)
