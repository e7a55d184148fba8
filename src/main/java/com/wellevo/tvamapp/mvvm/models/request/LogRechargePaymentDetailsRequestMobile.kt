/*
 * Holds the details of a recharge payment as a Gson request body. Each property is written under
 * the JSON key in its SerializedName, and upiRequest becomes a nested object.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

/**
 * Key casing is mixed: CustomerId, GatewayType and BookingId start upper-case, while
 * TvamOrderRefno goes out as tvamOrderRefno. Keep the wire keys exactly as written.
 */
data class LogRechargePaymentDetailsRequestMobile(
    @SerializedName("CustomerId")
    val customerId:String?,

    @SerializedName("firstName")
    val firstName:String?,

    @SerializedName("lastName")
    val lastName:String?,

    @SerializedName("mobileNo")
        val mobileNo:String?,

    @SerializedName("emailId")
        val emailId:String?,

    @SerializedName("amount")
    val amount:Double?,
    @SerializedName("serviceName")
    val serviceName:String?,
    @SerializedName("createdBy")
    val createdBy:String?,

    @SerializedName("GatewayType")
    val gatewayType:String?,
    @SerializedName("tvamOrderRefno")
    val TvamOrderRefno:String?,

    @SerializedName("agentId")
    val agentId:String?,
    @SerializedName("agentName")
    val agentName:String?,
    @SerializedName("channelCode")
    val channelCode:String?,

    @SerializedName("BookingId")
    val bookingId:String?,

    @SerializedName("upiRequest")
    val upiRequest:UPIRequestDetails?
)
