/*
 * Wraps a beneficiary list reply: a Success flag, a Message, and the Data array of
 * BeneficiaryObject entries.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary

import com.google.gson.annotations.SerializedName

data class BenefeciaryResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: ArrayList<BeneficiaryObject>,
    @SerializedName("Message")
    val message: String
)
