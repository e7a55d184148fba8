package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.wellevo.tvamapp.model.response.PaymentDetail
import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys named in SerializedName onto these fields, so some property names differ
 * from their keys (Name becomes customerFirstName). Gson builds this class without calling its
 * constructor, so a missing aPICallingCounter or waitInSeconds arrives as 0, not as an error.
 */
data class TeleconsultationStatusCheckResponseData(
    @field:SerializedName("Name")
    val customerFirstName: String?,
    @field:SerializedName("PhoneNumber")
    val customerMobileNo: String?,
    @field:SerializedName("Amount")
    val amount: Long?,
    @field:SerializedName("CustomerId")
    val CustomerId: String?,
    @field:SerializedName("PaymentRefNo")
    val paymentRefNo: String?,
    @field:SerializedName("Status")
    val Status: String?,
    @field:SerializedName("TvamOrderRefNo")
    val TvamOrderRefNo: String?,
    @field:SerializedName("BookingRefNo")
    val bookingRefNo: String?,
    @field:SerializedName("ErrorCode")
    val ErrorCode: String?,
    @field:SerializedName("ErrorMessage")
    val ErrorMessage: String?,
    @field:SerializedName("ServiceName")
    val ServiceName: String?,
    @field:SerializedName("APICallingCounter")
    val aPICallingCounter: Int,
    @field:SerializedName("WaitInSeconds")
    val waitInSeconds: Int,
    @field:SerializedName("PaymentDetail")
    val paymentDetail: PaymentDetail?,
    @field:SerializedName("ConsultationId")
    val consultationId: String?,
    @field:SerializedName("PolicyDownloadURL")
    val PolicyDownloadURL: String?,
    @field:SerializedName("contactSupportDetail")
    val contactSupportDetail: ContactSupportDetail?
)
