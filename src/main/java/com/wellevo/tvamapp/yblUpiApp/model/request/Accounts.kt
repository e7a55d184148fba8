/*
 * Holds one bank account as eighteen string fields that Gson maps to and from JSON keys. Each key
 * matches its property name except customerId, and the fields mirror fetchProfileRetry's
 * parameters in name and order.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

/**
 * Renaming upiCustomerId in Kotlin leaves the wire key customerId unchanged. Reordering properties
 * alters componentN and positional constructor calls.
 */
data class Accounts(
    @SerializedName("customerId")
    val upiCustomerId: String,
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
