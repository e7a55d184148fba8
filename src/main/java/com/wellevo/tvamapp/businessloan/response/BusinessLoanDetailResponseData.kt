/*
 * Groups the business-loan detail payload: the overdue card, payment details, loan details, and
 * lists of transactions and loan-history entries, each taken by Gson from its own JSON key.
 */
package com.wellevo.tvamapp.businessloan.response

import com.google.gson.annotations.SerializedName

data class BusinessLoanDetailResponseData( @SerializedName("OverdueCard") val overdueCard: Persistant,
                                           @SerializedName("PaymentDetails") val paymentDetails: BLPaymentData,
                                           @SerializedName("TransactionDetails") val transactionDetails: List<BLTransactionDetails>,
                                           @SerializedName("LoanHistory") val loanHistory: List<BLLoanHistoryDetails>,
                                           @SerializedName("LoanDetails") val loanDetails: BLLoanData )
