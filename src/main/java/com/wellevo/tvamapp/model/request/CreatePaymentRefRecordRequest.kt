/*
 * Request body for creating a payment reference record: the mobile number, payment gateway, agent
 * ID and name, and channel code, plus an optional list of InvoiceDetails.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * The invoice list is the only nullable field here, and its property name DoctorOnlineRefNumber
 * keeps the capitalized form of its Gson key.
 */
data class CreatePaymentRefRecordRequest(@SerializedName("MobileNo")
                                         val mobileNo: String,
                                         @SerializedName("PaymentGateway")
                                         val paymentGateway: String,
                                         @SerializedName("AgentID")
                                         val agentID: String,
                                         @SerializedName("AgentName")
                                         val agentName: String,
                                         @SerializedName("ChannelCode")
                                         val channelCode: String,
                                         @SerializedName("DoctorOnlineRefNumber")
                                         val DoctorOnlineRefNumber: List<InvoiceDetails>?)
