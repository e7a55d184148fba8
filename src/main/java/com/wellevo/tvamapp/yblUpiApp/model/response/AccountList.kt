/*
 * Describes one bank account entry that Gson reads from JSON, with each key bound by
 * SerializedName to a property of the same name.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, including lengths such as crdLength and flags such as defAccFlag, so
 * any numeric or yes/no meaning has to be parsed by the caller. Gson does not enforce Kotlin
 * non-null types when a key is missing.
 */
data class AccountList(
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("accountId")
    val accountId: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("ifscCode")
    val ifscCode: String,
    @SerializedName("accountName")
    val accountName: String,
    @SerializedName("accountType")
    val accountType: String,
    @SerializedName("statusCode")
    val statusCode: String,
    @SerializedName("currStatusCode")
    val currStatusCode: String,
    @SerializedName("bankName")
    val bankName: String,
    @SerializedName("defAccFlag")
    val defAccFlag: String,
    @SerializedName("bankCode")
    val bankCode: String,
    @SerializedName("fvaddr")
    val fvaddr: String,
    @SerializedName("crdType")
    val crdType: String,
    @SerializedName("crdLength")
    val crdLength: String,
    @SerializedName("dMobile")
    val dMobile: String,
    @SerializedName("mpinStatus")
    val mpinStatus: String,
    @SerializedName("otpdLength")
    val otpdLength: String,
    @SerializedName("atmCrdLength")
    val atmCrdLength: String
)
