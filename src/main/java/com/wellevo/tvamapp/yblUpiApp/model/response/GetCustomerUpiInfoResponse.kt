/*
 * Wraps the customer's UPI info reply: a success flag, a message, and the Data object parsed into
 * GetCustomerUpiInfoResponseDetails.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class GetCustomerUpiInfoResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val getCustomerUpiInfoResponseDetails: GetCustomerUpiInfoResponseDetails,
    @SerializedName("Message")
    val message: String)
