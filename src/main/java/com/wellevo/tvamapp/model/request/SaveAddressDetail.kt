/*
 * Pairs a customer reference ID with an address string under lowercase JSON keys.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

data class SaveAddressDetail(
    @SerializedName("custRefId")
    val custRefId: String,
    @SerializedName("address")
    val address: String
)
