/*
 * Describes one stage in a loan's history, decoded by Gson from capitalised JSON keys.
 */
package com.wellevo.tvamapp.businessloan.response

import com.google.gson.annotations.SerializedName

/**
 * IsIconDisabled is the only Boolean, while the colour, date and icon URL stay raw strings.
 */
data class BLLoanHistoryDetails (
    @SerializedName("LoanStage") val loanStage : String,
    @SerializedName("LoanStatus") val loanStatus : String,
    @SerializedName("Date") val date : String,
    @SerializedName("LoanStageIconURL") val loanStageIconURL : String,
    @SerializedName("IsIconDisabled") val isIconDisabled : Boolean,
    @SerializedName("StatusColor") val statusColor : String
)
