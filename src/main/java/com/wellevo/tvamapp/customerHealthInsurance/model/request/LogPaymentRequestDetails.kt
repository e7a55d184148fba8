/*
 * Holds the customer, amount, service, gateway, reference and agent fields for logging a payment,
 * serialized by Gson under the keys in each annotation.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null, so each value must be supplied at construction; amount is the only
 * numeric field.
 */
class LogPaymentRequestDetails(
    @SerializedName("CustomerId")
    var customerId: String,
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("mobileNo")
    var mobileNo: String,
    @SerializedName("amount")
    var amount: Double,
    @SerializedName("serviceName")
    var serviceName: String,
    @SerializedName("createdBy")
    var createdBy: String,
    @SerializedName("gatewayType")
    var gatewayType: String,
    @SerializedName("tvamRefno")
    var tvamRefno: String,
    @SerializedName("agentId")
    var agentId: String,
    @SerializedName("agentName")
    var agentName: String,
    @SerializedName("channelCode")
    var channelCode: String
)
