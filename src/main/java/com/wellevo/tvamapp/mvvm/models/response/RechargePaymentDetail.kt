/*
 * Describes the payment part of a recharge, parsed by Gson and passed as a Parcelable. Three
 * strings are written in order, then the optional UPI details follow inline after a presence
 * marker, and createFromParcel reverses exactly this sequence.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargePaymentDetail(
    @SerializedName("PaymentRefNo")
    val PaymentRefNo: String?,
    @SerializedName("GatewayType")
    val GatewayType: String?,
    @SerializedName("PaymentMode")
    val paymentMode: String?,
    @SerializedName("UPIDetails")
    val uPIDetails: RechargeUPIDetails?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(PaymentRefNo)
        out.writeString(GatewayType)
        out.writeString(paymentMode)
        // A 0/1 marker precedes the optional nested details
        if (uPIDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested details go straight into the same parcel, so RechargeUPIDetails must read
            // back exactly the fields its writeToParcel writes.
            uPIDetails.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RechargePaymentDetail> {
        override fun createFromParcel(parcel: Parcel): RechargePaymentDetail {
            // A marker of 0 gives null, and any other value makes the nested creator read the
            // bytes that follow.
            return RechargePaymentDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RechargeUPIDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RechargePaymentDetail?> {
            return arrayOfNulls(size)
        }
    }
}
