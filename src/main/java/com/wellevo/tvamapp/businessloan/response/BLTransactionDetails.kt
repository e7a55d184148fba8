/*
 * Holds one business-loan transaction as Gson reads it from JSON, binding each property to its
 * JSON key through @SerializedName.
 */
package com.wellevo.tvamapp.businessloan.response

import com.google.gson.annotations.SerializedName

/**
 * Date and amount stay as the strings received, so any parsing or formatting is left to the code
 * that reads them.
 */
data class BLTransactionDetails(@SerializedName("TransactionDate") val transactionDate : String,
                                @SerializedName("TransactionAmount") val transactionAmount : String,
                                @SerializedName("PaymentMode") val paymentMode : String,
                                @SerializedName("PaymentType") val paymentType : String,
                                @SerializedName("TransactionId") val transactionId : String,
                                @SerializedName("BankName") val bankName : String)
