/*
 * Holds the result of a recharge payment request, parsed by Gson and passed as a Parcelable. Three
 * strings come first, then a presence marker and, when present, the nested UPI payment detail
 * inline; createFromParcel reads the same sequence back.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargePaymentResponseData(
    @SerializedName("PaymentRefNo")
    val PaymentRefNo: String?,
    @SerializedName("PaymentStatus")
    val PaymentStatus: String?,
    @SerializedName("GatewayType")
    val GatewayType: String?,
    @SerializedName("UPIPaymentDetail")
    var UPIPaymentDetailData: RechargeUPIPaymentDetailData?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(PaymentRefNo)
        out.writeString(PaymentStatus)
        out.writeString(GatewayType)
        // A 0/1 marker precedes the optional nested payment detail
        val data = UPIPaymentDetailData
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RechargePaymentResponseData> {
        override fun createFromParcel(parcel: Parcel): RechargePaymentResponseData {
            // Reading 0 gives null, and any other marker hands the rest of the parcel to the
            // nested creator.
            return RechargePaymentResponseData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RechargeUPIPaymentDetailData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RechargePaymentResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
