package com.wellevo.tvamapp.privaVioApp.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveJlgResponseData(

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
        var paymentReponse: JlgPaymentResponseData?


) : Parcelable
