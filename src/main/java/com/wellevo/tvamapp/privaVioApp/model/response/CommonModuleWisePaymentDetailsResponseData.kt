/*
 * Holds the Data payload of a module-wise payment response, which Gson fills by matching each
 * @SerializedName key to a property. Payer, booking, agent and channel fields are plain strings,
 * while jLGDetailS and teleMedicineDetails map to nested objects.
 */
package com.wellevo.tvamapp.privaVioApp.model.response

import com.wellevo.tvamapp.teleMedicineApp.model.response.TeleMedicineCalculateAmountData
import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so "jLGDetailS" must match the server's spelling exactly.
 * amount is kept as a String, so any numeric use needs parsing first.
 */
data class CommonModuleWisePaymentDetailsResponseData(
    @SerializedName("CustomerID") val CustomerID: String?,
    @SerializedName("FirstName") val FirstName: String?,
    @SerializedName("LastName") val LastName: String?,
    @SerializedName("MobileNo") val MobileNo: String?,
    @SerializedName("EmailId") val EmailId: String?,
    @SerializedName("BookingId") val bookingId: String?,
    @SerializedName("Amount") val amount: String?,
    @SerializedName("ServiceName") val serviceName: String?,
    @SerializedName("GatewayType") val gatewayType: String?,
    @SerializedName("TvamOrderRefno") val tvamOrderRefno: String?,
    @SerializedName("AgentId") val AgentId: String?,
    @SerializedName("AgentName") val AgentName: String?,
    @SerializedName("ChannelCode") val ChannelCode: String?,
    @SerializedName("jLGDetailS") val jLGDetailS: GetECData?,
    @SerializedName("TeleMedicineDetails") val teleMedicineDetails: TeleMedicineCalculateAmountData,
    @SerializedName("IsBookConsultationAllowed") val isBookConsultationAllowed: String?
)
