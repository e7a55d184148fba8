/*
 * Describes one payment as parsed from JSON, each key mapped to a field by @SerializedName, and
 * lets it travel between Android components as a Parcelable. Every field is nullable, so a key
 * absent from the response leaves null rather than failing. The amounts are Doubles, and UPI data
 * arrives as a nested UPIDetails object.
 */
package com.wellevo.tvamapp.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentDetail(
    @SerializedName("PaymentRefNo")
    val paymentRefNo: String?,
    @SerializedName("GatewayType")
    val gatewayType: String?,
    @SerializedName("PaymentMode")
    val paymentMode: String?,
    @SerializedName("PaymentGatewayID")
    val paymentGatewayID: String?,
    @SerializedName("CardNumber")
    val cardNumber: String?,
    @SerializedName("Discount")
    val Discount: Double?,
    @SerializedName("AdditionalTaxes")
    val AdditionalTaxes: Double?,
    @SerializedName("AdditionalCharges")
    val AdditionalCharges: Double?,
    @SerializedName("tvamAdvance")
    val tvamAdvance: Double?,
    @SerializedName("InvoiceAmount")
    val InvoiceAmount: Double?,
    @SerializedName("TotalAmount")
    val TotalAmount: Double?,
    @SerializedName("CouponCode")
    val CouponCode: String?,
    @SerializedName("UPIDetails")
    val uPIDetails: UPIDetails?
) : Parcelable
