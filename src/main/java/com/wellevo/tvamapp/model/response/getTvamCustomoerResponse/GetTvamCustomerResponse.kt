/*
 * Gson fills this from the Success, Data and Message JSON keys: a success flag, a Customers list
 * and a message.
 */
package com.wellevo.tvamapp.model.response.getTvamCustomoerResponse

import com.wellevo.tvamapp.model.request.Customers
import com.google.gson.annotations.SerializedName

class GetTvamCustomerResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: ArrayList<Customers>,
    @SerializedName("Message")
    val message: String
)
