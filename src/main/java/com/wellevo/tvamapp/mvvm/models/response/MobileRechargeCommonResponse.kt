package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated from these constructor properties. The "PayerVPA" key fills VPA. Every
 * field is nullable, so keys missing from the JSON stay null.
 */
@Parcelize
data class MobileRechargeCommonResponse(
    @SerializedName("BookingId")
    var BookingId: String?,
    @SerializedName("ServiceName")
    var ServiceName: String?,
    @SerializedName("Amount")
    var Amount: Double?,
    @SerializedName("CustomerFirstName")
    var CustomerFirstName: String?,
    @SerializedName("CustomerLastName")
    var CustomerLastName: String?,
    @SerializedName("CustomerMobileNo")
    var CustomerMobileNo: String?,
    @SerializedName("CustomerEmailID")
    var CustomerEmailID: String?,
    @SerializedName("TvamOrderRefno")
    var TvamOrderRefno: String?,
    @SerializedName("PaymentRefNo")
    var PaymentRefNo: String?,
    @SerializedName("PaymentStatus")
    var PaymentStatus: String?,
    @SerializedName("GatewayType")
    var GatewayType: String?,
    @SerializedName("PayerVPA")
    var VPA: String?,
    @SerializedName("vendorName")
    var vendorName: String?,
    @SerializedName("VendorLogo")
    var VendorLogo: String?
) : Parcelable
