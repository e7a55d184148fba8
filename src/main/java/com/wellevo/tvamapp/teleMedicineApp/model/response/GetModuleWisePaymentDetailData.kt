/*
 * Gson reads the payment details for one booking into this class. It holds the customer's contact
 * fields, agent, gateway, channel and service codes, an amount, and an order reference. The
 * telemedicine part sits in a nested TeleMedicineCalculateAmountData.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * amount is an Int, so a fractional JSON value such as 12.5 fails to parse rather than being
 * rounded.
 */
data class GetModuleWisePaymentDetailData(
    @SerializedName("AgentId")
    val agentId: String,
    @SerializedName("AgentName")
    val agentName: String,
    @SerializedName("Amount")
    val amount: Int,
    @SerializedName("BookingId")
    val bookingId: String,
    @SerializedName("ChannelCode")
    val channelCode: String,
    @SerializedName("CustomerID")
    val customerID: String,
    @SerializedName("EmailId")
    val emailId: String,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("GatewayType")
    val gatewayType: String,
    @SerializedName("LastName")
    val lastName: String,
    @SerializedName("MobileNo")
    val mobileNo: String,
    @SerializedName("ServiceName")
    val serviceName: String,
    @SerializedName("TeleMedicineDetails")
    val teleMedicineDetails: TeleMedicineCalculateAmountData,
    @SerializedName("TvamOrderRefno")
    val tvamOrderRefno: String
)
