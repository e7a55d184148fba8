package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.wellevo.tvamapp.model.response.PaymentDetail
import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys named in SerializedName onto these fields, so some property names differ
 * from their keys (Name becomes CustomerFirstName). Gson builds this class without calling its
 * constructor, so a missing APICallingCounter or WaitInSeconds arrives as 0, not as an error.
 */
data class TeleconsultationStatusCheckResponseData(
    @field:SerializedName("Name")
    val CustomerFirstName: String?,
    @field:SerializedName("PhoneNumber")
    val CustomerMobileNo: String?,
    @field:SerializedName("Amount")
    val Amount: Long?,
    @field:SerializedName("CustomerId")
    val CustomerId: String?,
    @field:SerializedName("PaymentRefNo")
    val PaymentRefNo: String?,
    @field:SerializedName("Status")
    val Status: String?,
    @field:SerializedName("TvamOrderRefNo")
    val TvamOrderRefNo: String?,
    @field:SerializedName("BookingRefNo")
    val BookingRefNo: String?,
    @field:SerializedName("ErrorCode")
    val ErrorCode: String?,
    @field:SerializedName("ErrorMessage")
    val ErrorMessage: String?,
    @field:SerializedName("ServiceName")
    val ServiceName: String?,
    @field:SerializedName("APICallingCounter")
    val APICallingCounter: Int,
    @field:SerializedName("WaitInSeconds")
    val WaitInSeconds: Int,
    @field:SerializedName("PaymentDetail")
    val paymentDetail: PaymentDetail?,
    @field:SerializedName("ConsultationId")
    val ConsultationId: String?,
    @field:SerializedName("PolicyDownloadURL")
    val PolicyDownloadURL: String?,
    @field:SerializedName("contactSupportDetail")
    val contactSupportDetail: ContactSupportDetail?
)
