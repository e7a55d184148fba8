/*
 * Carries one payment's amount, payer name and contact, reference numbers, mode, hash, channel,
 * customer ID and service name as a Gson-mapped object. Each capitalised Kotlin property binds to
 * a camel-case JSON key, such as TotalAmount to "totalAmount".
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var that defaults to null, so an empty instance can be created and
 * filled in later.
 */
data class PaymentData(
        @SerializedName("totalAmount")
        var TotalAmount: Double? = null,
        @SerializedName("mobileNo")
        var MobileNo: String? = null,
        @SerializedName("firstName")
        var FirstName: String? = null,
        @SerializedName("lastName")
        var LastName: String? = null,
        @SerializedName("emailID")
        var EmailID: String? = null,
        @SerializedName("paymentRefno")
        var PaymentRefno: String? = null,
        @SerializedName("clientRefno")
        var ClientRefno: String? = null,
        @SerializedName("paymentMode")
        var PaymentMode: String? = null,
        @SerializedName("clienthash")
        var Clienthash: String? = null,
        @SerializedName("channelCode")
        var ChannelCode: String? = null,
        @SerializedName("customerID")
        var CustomerID: String? = null,
        @SerializedName("serviceName")
        var ServiceName: String? = null


)
