/*
 * Groups a payment's invoices, total and customer contact details for Gson; the JSON keys drop the
 * Customer prefix that several property names carry.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * Both the invoice list and its entries may be null.
 */
class PaymentData(
        @SerializedName("Invoices")
        val invoices: List<Invoices?>?,
        @SerializedName("TotalAmount")
        val TotalAmount: Double,
        @SerializedName("MobileNo")
        val CustomerMobileNo: String,
        @SerializedName("FirstName")
        val CustomerFirstName: String,
        @SerializedName("LastName")
        val CustomerLastName: String,
        @SerializedName("EmailID")
        val EmailID: String,
        @SerializedName("PaymentRefno")
        val PaymentRefno: String,
)
