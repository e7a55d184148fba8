/*
 * Gson model of a bank record: IFSC code, full and short bank names, bank id, branch and logo.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so callers must handle absent values.
 */
data class IfscBankObject(
    @SerializedName("IFSC")
    val ifsc: String?,
    @SerializedName("BankFullName")
    val bankFullName: String?,
    @SerializedName("BankShortName")
    val bankShortName: String?,
    @SerializedName("BankId")
    val bankId: String?,
    @SerializedName("Branch")
    val branch: String?,
    @SerializedName("Logo")
    val logo: String?
)
