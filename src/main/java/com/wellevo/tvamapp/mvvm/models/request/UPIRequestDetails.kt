/*
 * Holds payee and payer details for a UPI payment as a Gson-serializable request object.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class UPIRequestDetails(
    @SerializedName("payeeName")
    val payeeName: String?,
    @SerializedName("paymentType")
    val paymentType: String?,
    @SerializedName("payeePaymentAddress")
    val payeePaymentAddress: String?,
    @SerializedName("merchantCatcode")
    val merchantCatcode: String?,
    @SerializedName("payerMobileno")
    val payerMobileno: String?,
    @SerializedName("payerPaymentAddress")
    val payerPaymentAddress: String?,
    @SerializedName("paymentTypeCategory")
    val paymentTypeCategory: String?,
    @SerializedName("remarks")
    val remarks: String?,
    @SerializedName("payerName")
    val payerName: String?
)
