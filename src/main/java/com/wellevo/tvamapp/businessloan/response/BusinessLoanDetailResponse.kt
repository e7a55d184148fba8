/*
 * Wraps the business-loan detail reply: a success flag, the Data payload parsed into
 * BusinessLoanDetailResponseData, and a message.
 */
package com.wellevo.tvamapp.businessloan.response

import com.google.gson.annotations.SerializedName

data class BusinessLoanDetailResponse( @SerializedName("Success") val Success: Boolean,
                                       @SerializedName("Data") val businessLoanDetailResponseData: BusinessLoanDetailResponseData,
                                       @SerializedName("Message") val message: String)
