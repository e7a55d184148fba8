/*
 * Maps an update-customer reply. The JSON "Data" value is read as a string into CustRefID.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class UpdateCustomerDetailsResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val CustRefID: String,
    @SerializedName("Message")
    val message: String
)
