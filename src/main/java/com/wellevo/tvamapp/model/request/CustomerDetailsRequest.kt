/*
 * Request body that sends a CustRefID together with nested ClientDetails.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

data class CustomerDetailsRequest(
    @SerializedName("CustRefID")
    val CustRefID: String,
    @SerializedName("ClientDetails")
    val clientDetails: ClientDetails
)
