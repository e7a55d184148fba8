/*
 * Groups the preferred banks and the full bank list found inside the Data payload.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class DataBankDetails(
    @SerializedName("PreferedBanks")
    val preferedBanks: PreferedBanks,
    @SerializedName("AllBanks")
    val allBanks: AllBanks
)
