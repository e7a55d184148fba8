/*
 * Gson body for payment details with PascalCase keys, except uPIRequestDetails. That UPI section
 * is nullable and left out when null under Gson's default settings.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class PaymentRequestDetails(
    @SerializedName("ChannelCode") val channelCode: String,
    @SerializedName("GatewayType") val gatewayType: String,
    @SerializedName("ServiceName") val serviceName: String,
    @SerializedName("uPIRequestDetails") val upiRequestDetails: UPIRequestDetails?
)
