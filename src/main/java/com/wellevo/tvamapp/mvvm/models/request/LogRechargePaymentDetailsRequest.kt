/*
 * Gson request body for logging a recharge payment; every field is nullable, and upiRequest is
 * sent as a nested object.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class LogRechargePaymentDetailsRequest(
    @SerializedName("CustomerId")
    val customerId: String?,

    @SerializedName("firstName")
    val firstName: String?,

    @SerializedName("lastName")
    val lastName: String?,

    @SerializedName("mobileNo")
    val mobileNo: String?,

    @SerializedName("emailId")
    val emailId: String?,

    @SerializedName("amount")
    val amount: Double?,

    @SerializedName("serviceName")
    val serviceName: String?,

    @SerializedName("createdBy")
    val createdBy: String?,

    @SerializedName("GatewayType")
    val gatewayType: String?,

    @SerializedName("tvamOrderRefno")
    val TvamOrderRefno: String?,

    @SerializedName("agentId")
    val agentId: String?,

    @SerializedName("agentName")
    val agentName: String?,

    @SerializedName("channelCode")
    val channelCode: String?,

    @SerializedName("upiRequest")
    val upiRequest: UPIRequestDetails?
)
