/*
 * Holds a payment's reference, status, gateway and optional UPI detail as parsed by Gson. It
 * implements Parcelable by hand so it can be passed between Android components. writeToParcel and
 * the parcel constructor must handle the fields in the same order.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentReponse(
    @SerializedName("PaymentRefNo")
    val paymentRefNo: String?,
    @SerializedName("PaymentStatus")
    val paymentStatus: String?,
    @SerializedName("GatewayType")
    val gatewayType: String?,
    @SerializedName("UPIPaymentDetail")
    val upiPaymentDetails: UPIPaymentDetails?
) : Parcelable {
    /**
     * Reads the three strings and then the nested detail, mirroring writeToParcel; if only one
     * side is reordered, values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(UPIPaymentDetails::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentRefNo)
        parcel.writeString(paymentStatus)
        parcel.writeString(gatewayType)
        parcel.writeParcelable(upiPaymentDetails, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android can find it when rebuilding instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PaymentReponse> {
        override fun createFromParcel(parcel: Parcel): PaymentReponse {
            return PaymentReponse(parcel)
        }

        override fun newArray(size: Int): Array<PaymentReponse?> {
            return arrayOfNulls(size)
        }
    }
}
