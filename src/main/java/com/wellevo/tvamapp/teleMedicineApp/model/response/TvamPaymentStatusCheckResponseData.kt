package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.wellevo.tvamapp.model.response.PaymentDetail
import com.google.gson.annotations.SerializedName

/**
 * SerializedName keys match the JSON field names exactly. Every String field is nullable. The two
 * Int fields have no null state, so Gson leaves them at 0 when the key is absent.
 */
data class TvamPaymentStatusCheckResponseData(
    @SerializedName("TvamOrderRefNo")
    val TvamOrderRefNo: String?,
    @SerializedName("CustomerId")
    val CustomerId: String?,
    @SerializedName("PaymentRefNo")
    val PaymentRefNo: String?,
    @SerializedName("BookingRefNo")
    val BookingRefNo: String?,
    @SerializedName("Status")
    val Status: String?,
    @SerializedName("ErrorCode")
    val ErrorCode: String?,
    @SerializedName("ErrorMessage")
    val ErrorMessage: String?,
    @SerializedName("ServiceName")
    val ServiceName: String?,
    @SerializedName("Amount")
    val Amount: String?,
    @SerializedName("CustomerFirstName")
    val CustomerFirstName: String?,
    @SerializedName("CustomerLastName")
    val CustomerLastName: String?,
    @SerializedName("CustomerMobileNo")
    val CustomerMobileNo: String?,
    @SerializedName("CustomerEmailId")
    val CustomerEmailId: String?,
    @SerializedName("PaymentDetail")
    val PaymentDetail: PaymentDetail?,
    @SerializedName("APICallingCounter")
    val APICallingCounter: Int,
    @SerializedName("WaitInSeconds")
    val WaitInSeconds: Int
)
