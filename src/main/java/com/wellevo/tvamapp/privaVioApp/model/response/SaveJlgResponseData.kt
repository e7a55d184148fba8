/*
 * Carries the booking, amount and customer details from a saved JLG payment, plus the nested
 * payment response; @Parcelize generates the Parcelable code so the object can be passed between
 * Android components.
 */
package com.wellevo.tvamapp.privaVioApp.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson matches fields by their SerializedName keys, including the spelling paymentReponse, so
 * Kotlin properties can be renamed but those keys must keep matching the JSON.
 */
@Parcelize
data class SaveJlgResponseData(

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
        @SerializedName("paymentReponse")
        var paymentReponse: JlgPaymentResponseData?


) : Parcelable
