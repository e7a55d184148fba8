/*
 * Holds a nullable reference number, amount and invoice number; a Gson instance with default
 * settings leaves null fields out of the JSON.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

data class InvoiceDetails(
    @SerializedName("DoctorOnlineRefNumber") val doctorOnlineRefNumber: String?,
    @SerializedName("Amount") val amount: Double?,
    @SerializedName("InvoiceNo") val invoiceNo: String?,
)
