/*
 * Holds one mobile recharge booking and its payment outcome as Gson reads it from JSON, with each
 * field bound by @SerializedName to its wire key. All fields are nullable, so a missing key leaves
 * that field null. Being Parcelable lets it be passed between Android components.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobileRechargeCommonResponse(
    @SerializedName("BookingId")
    var bookingId: String?,
    @SerializedName("ServiceName")
    var serviceName: String?,
    @SerializedName("Amount")
    var amount: Double?,
    @SerializedName("CustomerFirstName")
    var customerFirstName: String?,
    @SerializedName("CustomerLastName")
    var customerLastName: String?,
    @SerializedName("CustomerMobileNo")
    var customerMobileNo: String?,
    @SerializedName("CustomerEmailID")
    var customerEmailID: String?,
    @SerializedName("TvamOrderRefno")
    var tvamOrderRefno: String?,
    @SerializedName("PaymentRefNo")
    var paymentRefNo: String?,
    @SerializedName("PaymentStatus")
    var paymentStatus: String?,
    @SerializedName("GatewayType")
    var gatewayType: String?,
    @SerializedName("PayerVPA")
    var VPA: String?,
    @SerializedName("vendorName")
    var vendorName: String?,
    @SerializedName("VendorLogo")
    var VendorLogo: String?
) : Parcelable
