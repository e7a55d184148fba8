/*
 * Carries a shorter payment-log body with the same customer, amount, agent and channel fields, but
 * no booking, coupon or amount breakdown. It adds who created the entry and reuses the UPI details
 * type nested in SaveHealthInsuranceRequest.
 */
package com.wellevo.tvamapp.model.request

import com.wellevo.tvamapp.customerHealthInsurance.model.request.SaveHealthInsuranceRequest
import com.google.gson.annotations.SerializedName

/**
 * Here the gateway and order-reference keys are capitalized as GatewayType and TvamOrderRefno,
 * unlike LogPaymentDetailsRequest, and the UPI object goes under upiRequest.
 */
data class LogPaymentRequestDetailsRequest(
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("mobileNo") val mobileNo: String?,
    @SerializedName("emailId") val emailId: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("serviceName") val serviceName: String?,
    @SerializedName("createdBy") val createdBy: String?,
    @SerializedName("GatewayType") val gatewayType: String?,
    @SerializedName("TvamOrderRefno") val TvamOrderRefno: String?,
    @SerializedName("agentId") val agentId: String?,
    @SerializedName("agentName") val agentName: String?,
    @SerializedName("channelCode") val channelCode: String?,
    @SerializedName("upiRequest") val upiRequest: SaveHealthInsuranceRequest.UpiRequestDetailsData?,
)
