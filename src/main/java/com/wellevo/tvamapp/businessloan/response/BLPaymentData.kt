/*
 * Holds a payment summary decoded by Gson, which maps each capitalised JSON key to a camelCase
 * property.
 */
package com.wellevo.tvamapp.businessloan.response

import com.google.gson.annotations.SerializedName

/**
 * OverdueAmount alone is read as a Double, while Overdue and the other amounts and dates are kept
 * as strings.
 */
data class BLPaymentData (
        @SerializedName("OutstandingBalance") val outstandingBalance : String,
        @SerializedName("Overdue") val overdue : String,
        @SerializedName("OverdueAmount") val overdueAmount : Double,
        @SerializedName("LastPaymentAmount") val lastPaymentAmount : String,
        @SerializedName("LastPaymentDate") val lastPaymentDate : String,
        @SerializedName("AsOnDate") val asOnDate : String
)
