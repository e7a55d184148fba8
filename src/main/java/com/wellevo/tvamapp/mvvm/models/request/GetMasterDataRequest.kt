/*
 * Pairs a customer ID with a type string, written as tvamCustomerId and type.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class GetMasterDataRequest(
    @SerializedName("tvamCustomerId") val tvamCustId: String,
    @SerializedName("type") val type: String
)
