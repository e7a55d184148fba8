/*
 * Request for the states of a single region, sent under the key sRegion.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.request

import com.google.gson.annotations.SerializedName

data class GetAllStateRequest(
    @SerializedName("sRegion")
    val sRegion: String
)
