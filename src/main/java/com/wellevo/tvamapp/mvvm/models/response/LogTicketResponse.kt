/*
 * Gson envelope for logging a ticket, in which Data is a nullable string rather than an object.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class LogTicketResponse(
    @SerializedName("Data")
    val data: String?,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Success")
    val success: Boolean
)
