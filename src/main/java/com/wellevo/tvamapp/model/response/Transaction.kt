/*
 * Models one transaction record from a server response. Gson fills each property from the JSON key
 * named in its @SerializedName, and @Parcelize generates the Parcelable code so a parsed record
 * can be put in a Bundle or Intent and rebuilt on the other side. The properties from
 * TvamOrderRefNo onward are nullable, so those keys may be absent or null in the JSON.
 */
package com.wellevo.tvamapp.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Gson matches keys exactly, so tvamAdvance must arrive with a lowercase first letter while every
 * other key starts uppercase. Money values are Double, and IsBookConsultationAllowed is kept as a
 * String, so callers compare its text rather than read a boolean.
 */
@Parcelize
data class Transaction(
    @SerializedName("BookingId") val bookingId: String,
    @SerializedName("CreatedDate") val createdDate: String,
    @SerializedName("Amount") val amount: Double,
    @SerializedName("Image") val image: String,
    @SerializedName("VendorName") val vendorName: String,
    @SerializedName("Text") val text: String,
    @SerializedName("Description") val description: String,
    @SerializedName("PaymentStatus") val paymentStatus: String,
    @SerializedName("PaymentStatusButtonText") val paymentStatusButtonText: String,
    @SerializedName("ServiceName") val serviceName: String,
    @SerializedName("CustomerFirstName") val customerFirstName: String,
    @SerializedName("CustomerLastName") val customerLastName: String,
    @SerializedName("Email") val email: String,
    @SerializedName("MobileNo") val mobileNo: String,
    @SerializedName("PaymentId") val paymentId: String,
    @SerializedName("InvoiceNo") val invoiceNo: String,
    @SerializedName("TvamOrderRefNo") val tvamOrderRefNo: String?,
    @SerializedName("GatewayType") val gatewayType: String?,
    @SerializedName("ChannelCode") val channelCode: String?,
    @SerializedName("PolicyStatus") val policyStatus: String?,
    @SerializedName("UPIDetails") val upiDetails: UPIDetails?,
    @SerializedName("Discount") val discount: Double?,
    @SerializedName("AdditionalTaxes") val additionalTaxes: Double?,
    @SerializedName("AdditionalCharges") val additionalCharges: Double?,
    @SerializedName("tvamAdvance") val tvamAdvance: Double?,
    @SerializedName("InvoiceAmount") val invoiceAmount: Double?,
    @SerializedName("TotalAmount") val totalAmount: Double?,
    @SerializedName("CouponCode") val couponCode: String?,
    @SerializedName("Circle") val circle: String?,
    @SerializedName("RechargeValidity") val rechargeValidity: String?,
    @SerializedName("ActionCode") val actionCode: String?,
    @SerializedName("IsBookConsultationAllowed") val isBookConsultationAllowed: String?
    ) : Parcelable
