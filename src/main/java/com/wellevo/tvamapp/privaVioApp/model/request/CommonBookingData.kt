package com.wellevo.tvamapp.privaVioApp.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The booking a payment was made for, handed to the status screen as the "commonBookingData"
 * extra: who paid, how much, through which gateway, and the vendor it was paid to.
 */
@Parcelize
data class CommonBookingData(
    @SerializedName("BookingId") val bookingId: String?,
    @SerializedName("ServiceName") val serviceName: String?,
    @SerializedName("Amount") val amount: Double?,
    @SerializedName("CustomerFirstName") val customerFirstName: String?,
    @SerializedName("CustomerLastName") val customerLastName: String?,
    @SerializedName("CustomerMobileNo") val customerMobileNo: String?,
    @SerializedName("CustomerEmailID") val customerEmailID: String?,
    @SerializedName("TvamOrderRefno") val tvamOrderRefno: String?,
    @SerializedName("PaymentRefNo") val paymentRefNo: String?,
    @SerializedName("PaymentStatus") val paymentStatus: String?,
    @SerializedName("GatewayType") val gatewayType: String?,
    @SerializedName("VPA") val vpa: String?,
    @SerializedName("VendorName") val vendorName: String?,
    @SerializedName("VendorLogo") val vendorLogo: String?
) : Parcelable
