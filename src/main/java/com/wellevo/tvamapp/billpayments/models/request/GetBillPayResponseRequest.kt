/*
 * Gson-mapped data class of six nullable strings whose property names match their JSON keys
 * exactly, including the leading capital, so callers use those capitalised names.
 */
package com.wellevo.tvamapp.billpayments.models.request

import com.google.gson.annotations.SerializedName

data class GetBillPayResponseRequest(
    @SerializedName("TvamCustId")
    val TvamCustId: String?,
    @SerializedName("SourceRefId")
    val SourceRefId: String?,
    @SerializedName("TvamRefId")
    val TvamRefId: String?,
    @SerializedName("AgentPayRefId")
    val AgentPayRefId: String?,
    @SerializedName("AgentReqDate")
    val AgentReqDate: String?,
    @SerializedName("CustMobileNo")
    val CustMobileNo: String?
)
