/*
 * Sends a customer reference ID with a list of interest detail entries. The property names differ
 * in case from their JSON keys.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class SaveCustomerInterestRequest(
    @SerializedName("custRefId") val custrefId: String,
    @SerializedName("interestDetails") val interestdetails: ArrayList<IntrestDetailsRequest>
    )
