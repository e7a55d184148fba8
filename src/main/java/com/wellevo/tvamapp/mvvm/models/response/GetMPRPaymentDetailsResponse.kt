package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * How a recharge was paid: the gateway's id, the payment mode and the card used.
 */
data class GetMPRPaymentDetailsResponse(
    @SerializedName("PaymentGatewayID")
    val paymentGatewayID: String?,
    @SerializedName("PaymentMode")
    val paymentMode: String?,
    @SerializedName("CardNumber")
    val cardNumber: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentGatewayID)
        parcel.writeString(paymentMode)
        parcel.writeString(cardNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetMPRPaymentDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): GetMPRPaymentDetailsResponse {
            return GetMPRPaymentDetailsResponse(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<GetMPRPaymentDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
