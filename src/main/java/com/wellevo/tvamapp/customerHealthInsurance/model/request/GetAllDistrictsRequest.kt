/*
 * Request for the districts of a state, with an optional region and a required state.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.request

import com.google.gson.annotations.SerializedName

data class GetAllDistrictsRequest(
    @SerializedName("region")
    val region: String?,
    @SerializedName("state")
    val state: String
)
