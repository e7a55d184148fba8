/*
 * Describes one bank entry from JSON, as listed inside AllBanks; missingCallNo is the only var, so
 * it alone can be reassigned after parsing.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class BankBalanceDetailsBySMS(
    @SerializedName("BankIcon")
    val bankIcon: String,
    @SerializedName("BankRefId")
    val bankRefId: String,
    @SerializedName("BankName")
    val bankName: String,
    @SerializedName("BankShortName")
    val bankShortName: String,
    @SerializedName("Icon")
    val icon: String,
    @SerializedName("MissingCallNo")
    var missingCallNo: String
)
