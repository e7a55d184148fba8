/*
 * Gson body that pairs a customer reference ID with a bank reference ID.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class SaveBankRequest(
    @SerializedName("custRefId") val custRefId: String,
    @SerializedName("bankRefId") val bankRefId: String)
