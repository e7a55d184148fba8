/*
 * Describes the payer and payee of a UPI payment as a Gson body whose JSON keys match the property
 * names.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * All nine fields are nullable, and under Gson's default settings any null ones are left out of
 * the JSON instead of being written as null.
 */
data class UPIDetailsDataRequest(
    @SerializedName("payeeName")
    val payeeName : String?,
    @SerializedName("paymentType")
    val paymentType : String?,
    @SerializedName("payeePaymentAddress")
    val payeePaymentAddress : String?,
    @SerializedName("merchantCatcode")
    val merchantCatcode : String?,
    @SerializedName("payerMobileno")
    val payerMobileno : String?,
    @SerializedName("payerPaymentAddress")
    val payerPaymentAddress : String?,
    @SerializedName("paymentTypeCategory")
    val paymentTypeCategory : String?,
    @SerializedName("remarks")
    val remarks : String?,
    @SerializedName("payerName")
    val payerName : String?,
)
