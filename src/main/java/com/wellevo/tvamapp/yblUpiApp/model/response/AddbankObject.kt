/*
 * Holds the Status and StatusDescription pair that AddBankResponse carries as its Data field.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class AddbankObject(
    @SerializedName("Status")
    val status: String,
    @SerializedName("StatusDescription")
    val statusDescription: String,
)
