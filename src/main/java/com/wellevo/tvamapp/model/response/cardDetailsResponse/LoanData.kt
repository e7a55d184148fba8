/*
 * Holds one loan entry from a card-details response, with Gson mapping each capitalized JSON key
 * named in @SerializedName onto the matching property.
 */
package com.wellevo.tvamapp.model.response.cardDetailsResponse

import com.google.gson.annotations.SerializedName

/**
 * Every value, including amount, tenure and date, is kept as a String, so any number or date
 * parsing falls to the caller. Gson fills fields by reflection, so a key absent from the JSON
 * leaves that property null despite its non-null type.
 */
data class LoanData(

    @SerializedName("Id")
    val id: String,

    @SerializedName("ReferenceNo")
    val referenceNo: String,

    @SerializedName("LoanStage")
    val loanStage: String,

    @SerializedName("Date")
    val date: String,

    @SerializedName("LoanStageStatus")
    val loanStageStatus: String,

    @SerializedName("BankName")
    val bankName: String,

    @SerializedName("BankIconURL")
    val bankIconURL: String,

    @SerializedName("LoanId")
    val loanId: String,

    @SerializedName("DisplayLoanId")
    val displayLoanId: String,

    @SerializedName("LoanAmount")
    val loanAmount: String,

    @SerializedName("LoanTenure")
    val loanTenure: String,

    @SerializedName("LoanStatus")
    val loanStatus: String,

    @SerializedName("StatusColor")
    val statusColor: String,

    @SerializedName("NextInstallment")
    val nextInstallment: String,
)
