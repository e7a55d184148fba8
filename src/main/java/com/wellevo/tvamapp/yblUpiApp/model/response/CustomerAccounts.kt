/*
 * Holds one customer account record parsed from a JSON response, with each Gson SerializedName
 * annotation binding a PascalCase JSON key to its camelCase property; the class carries no logic
 * of its own, so equality, hashing, copy and toString all come from the data class.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String except isPrimaryAccount, so length values such as crdLength,
 * otpdLength and atmCrdLength arrive as text and need parsing before any numeric use.
 */
data class CustomerAccounts(
    @SerializedName("YblRefNo")
    val yblRefNo: String,
    @SerializedName("RegRefId")
    val regRefId: String,
    @SerializedName("UpiCustomerId")
    val upiCustomerId: String,
    @SerializedName("MerchantTxnId")
    val merchantTxnId: String,
    @SerializedName("IsPrimaryAccount")
    val isPrimaryAccount: Boolean,
    @SerializedName("AccountId")
    val accountId: String,
    @SerializedName("AccountNumber")
    val accountNumber: String,
    @SerializedName("IfscCode")
    val ifscCode: String,
    @SerializedName("AccountName")
    val accountName: String,
    @SerializedName("AccountType")
    val accountType: String,
    @SerializedName("StatusCode")
    val statusCode: String,
    @SerializedName("CurrStatusCode")
    val currStatusCode: String,
    @SerializedName("BankName")
    val bankName: String,
    @SerializedName("DefAccFlag")
    val defAccFlag: String,
    @SerializedName("BankCode")
    val bankCode: String,
    @SerializedName("Fvaddr")
    val fvaddr: String,
    @SerializedName("CrdType")
    val crdType: String,
    @SerializedName("CrdLength")
    val crdLength: String,
    @SerializedName("DMobile")
    val dMobile: String,
    @SerializedName("MpinStatus")
    val mpinStatus: String,
    @SerializedName("OtpdLength")
    val otpdLength: String,
    @SerializedName("AtmCrdLength")
    val atmCrdLength: String,
    @SerializedName("BankIcon")
    val bankIcon: String,
    @SerializedName("BankBranch")
    val bankBranch: String
)
