/*
 * Holds a payment status check response that Gson fills from JSON. Each property is matched to the
 * key in its SerializedName annotation, and the nested PaymentDetail object is deserialised the
 * same way into its own type.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.wellevo.tvamapp.model.response.PaymentDetail
import com.google.gson.annotations.SerializedName

/**
 * Every text field is nullable, so a missing key yields null. The two Int counters are non-null
 * and are left at 0 when Gson finds no value for them.
 */
data class TvamPaymentStatusCheckResponseData(
    @SerializedName("TvamOrderRefNo")
    val TvamOrderRefNo: String?,
    @SerializedName("CustomerId")
    val CustomerId: String?,
    @SerializedName("PaymentRefNo")
    val paymentRefNo: String?,
    @SerializedName("BookingRefNo")
    val bookingRefNo: String?,
    @SerializedName("Status")
    val Status: String?,
    @SerializedName("ErrorCode")
    val ErrorCode: String?,
    @SerializedName("ErrorMessage")
    val ErrorMessage: String?,
    @SerializedName("ServiceName")
    val ServiceName: String?,
    @SerializedName("Amount")
    val amount: String?,
    @SerializedName("CustomerFirstName")
    val customerFirstName: String?,
    @SerializedName("CustomerLastName")
    val CustomerLastName: String?,
    @SerializedName("CustomerMobileNo")
    val customerMobileNo: String?,
    @SerializedName("CustomerEmailId")
    val CustomerEmailId: String?,
    @SerializedName("PaymentDetail")
    val PaymentDetail: PaymentDetail?,
    @SerializedName("APICallingCounter")
    val aPICallingCounter: Int,
    @SerializedName("WaitInSeconds")
    val waitInSeconds: Int
)
