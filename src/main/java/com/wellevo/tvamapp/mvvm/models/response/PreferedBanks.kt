/*
 * Gson wrapper for a BankDetails array of BankBalanceDetailsBySMS entries.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class PreferedBanks (
    @SerializedName("BankDetails")
    val bankDetails: ArrayList<BankBalanceDetailsBySMS>
)
