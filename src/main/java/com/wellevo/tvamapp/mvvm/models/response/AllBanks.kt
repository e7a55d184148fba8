/*
 * Wraps a JSON reply whose "BankDetails" array becomes a list of bank entries.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AllBanks(
    @SerializedName("BankDetails")
    val bankDetails: ArrayList<BankBalanceDetailsBySMS>
)
