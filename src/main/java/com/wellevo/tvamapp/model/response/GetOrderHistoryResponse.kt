/*
 * Wraps an order history reply, with the page of transactions under Data beside the success flag
 * and message.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class GetOrderHistoryResponse(

        @SerializedName("Success")
        val success: Boolean,
        @SerializedName("Data")
        val data: GetOrderHistoryData,
        @SerializedName("Message")
        val message: String
)
