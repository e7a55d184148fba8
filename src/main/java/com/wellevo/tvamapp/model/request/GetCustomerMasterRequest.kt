/*
 * Request body that sends relationShipType under the JSON key Type, with ClientDetails.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

data class GetCustomerMasterRequest (
    @SerializedName("Type")
    val relationShipType: String,
    @SerializedName("ClientDetails")
    val clientDetails: ClientDetails
)
