/*
 * Carries a payment total, customer name, email, mobile number and reference for Gson under the
 * same keys PaymentData uses, but with no Invoices.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, unlike in PaymentData.
 */
class PaymentDataCI (
        @SerializedName("TotalAmount")
        val totalAmount: Double?,
        @SerializedName("FirstName")
        val customerFirstName: String?,
        @SerializedName("LastName")
        val customerLastName: String?,
        @SerializedName("EmailID")
        val emailID: String?,
        @SerializedName("MobileNo")
        val customerMobileNo: String?,
        @SerializedName("PaymentRefno")
        val paymentRefno: String?,
)
