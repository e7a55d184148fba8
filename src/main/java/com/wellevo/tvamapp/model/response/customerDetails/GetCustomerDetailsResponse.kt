/*
 * Wraps the customer-details reply, pairing its Data payload with a Success flag and a Message.
 */
package com.wellevo.tvamapp.model.response.customerDetails

import com.google.gson.annotations.SerializedName

data class GetCustomerDetailsResponse(
    @SerializedName("Data")
    val Data: GetCustomerDetailsResponseData,
    @SerializedName("Message")
    val Message: String,
    @SerializedName("Success")
    val Success: Boolean
)
