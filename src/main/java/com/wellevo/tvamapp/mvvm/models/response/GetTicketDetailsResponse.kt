/*
 * Gson model for the ticket details reply, with ticket entries kept as an ArrayList under Data.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class GetTicketDetailsResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Data")
    val data: ArrayList<TicketData>
)
