/*
 * Payment and customer details read by Gson from the Data payload of
 * LogRechargePaymentDetailsResponse. The class is also Parcelable, so it can be passed in a Bundle
 * or Intent.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the parcel code from the constructor properties, so the type of
 * paymentReponse must itself be parcelable.
 */
@Parcelize
data class LogRechargePaymentDetailsResponseData(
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
    @SerializedName("paymentReponse")
    var paymentReponse: RechargePaymentResponseData?
) : Parcelable
