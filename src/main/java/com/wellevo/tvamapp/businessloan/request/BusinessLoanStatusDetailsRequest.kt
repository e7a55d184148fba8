/*
 * Pairs two nullable reference strings, one for the customer and one for the loan, as one value.
 */
package com.wellevo.tvamapp.businessloan.request

data class BusinessLoanStatusDetailsRequest (
    val tvamCustRefId:String?,
    val loanRefNo:String?
)
