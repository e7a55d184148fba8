/*
 * Models one loan record that Gson decodes, with each property bound to a capitalised JSON key
 * through @SerializedName, so Kotlin names can change without affecting parsing.
 */
package com.wellevo.tvamapp.businessloan.response

import com.google.gson.annotations.SerializedName

/**
 * Amounts, tenure, dates and colour are kept as unparsed strings, so any numeric or date handling
 * happens wherever these values are read.
 */
data class BLLoanData (
        @SerializedName("Id") val id : String,
        @SerializedName("LoanStage") val loanStage : String,
        @SerializedName("Date") val date : String,
        @SerializedName("LoanStageStatus") val loanStageStatus : String,
        @SerializedName("BankName") val bankName : String,
        @SerializedName("BankIconURL") val bankIconURL : String,
        @SerializedName("LoanId") val loanId : String,
        @SerializedName("DisplayLoanId") val displayLoanId : String,
        @SerializedName("LoanAmount") val loanAmount : String,
        @SerializedName("LoanTenure") val loanTenure : String,
        @SerializedName("LoanStatus") val loanStatus : String,
        @SerializedName("StatusColor") val statusColor : String,
        @SerializedName("NextInstallment") val nextInstallment : String
)
