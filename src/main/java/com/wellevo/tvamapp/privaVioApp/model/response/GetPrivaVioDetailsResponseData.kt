package com.wellevo.tvamapp.privaVioApp.model.response

import com.wellevo.tvamapp.businessloan.response.BLLoanHistoryDetails
import com.google.gson.annotations.SerializedName

/**
 * The stages of one JLG loan, in the form PrivaVioDetailsAdapter lists them.
 */
data class GetPrivaVioDetailsResponseData(
	@SerializedName("LoanDetails") val loanDetails: ArrayList<BLLoanHistoryDetails>?
)
