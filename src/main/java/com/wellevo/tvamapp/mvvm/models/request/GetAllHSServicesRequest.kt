/*
 * Pairs a customer ID with search text, written as tvamCustomerId and searchCriteria.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class GetAllHSServicesRequest(
    @SerializedName("tvamCustomerId")
    val tvamCustId: String,
    @SerializedName("searchCriteria")
    val searchCriteria: String
)
