/*
 * Holds a payment reference, status and gateway type, an optional nested UPI detail and an
 * optional DoPayment flag, filled by Gson and made Parcelable. writeToParcel writes the three
 * strings, then a presence int for the detail followed by its own fields, then the flag through
 * writeValue. The private Parcel-taking function reads the same sequence and hands the nested part
 * to JlgUPIPaymentDetailData.CREATOR.
 */
package com.wellevo.tvamapp.privaVioApp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JlgPaymentResponseData(
        @SerializedName("PaymentRefNo")
        val paymentRefNo: String?,
        @SerializedName("PaymentStatus")
        val paymentStatus: String?,
        @SerializedName("GatewayType")
        val gatewayType: String?,
        @SerializedName("UPIPaymentDetail")
        var UPIPaymentDetailData: JlgUPIPaymentDetailData?,
        @SerializedName("DoPayment")
        val doPayment: Boolean? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentRefNo)
        out.writeString(paymentStatus)
        out.writeString(gatewayType)
        // presence flag, then the nested object if set
        val detail = UPIPaymentDetailData
        if (detail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            detail.writeToParcel(out, flags)
        }
        // writeValue records a type tag, so true, false and null all round-trip through readValue.
        out.writeValue(doPayment)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JlgPaymentResponseData> = object : Parcelable.Creator<JlgPaymentResponseData> {
            override fun createFromParcel(parcel: Parcel): JlgPaymentResponseData = JlgPaymentResponseData(parcel)

            override fun newArray(size: Int) = arrayOfNulls<JlgPaymentResponseData>(size)
        }
    }
}

private fun JlgPaymentResponseData(parcel: Parcel) = JlgPaymentResponseData(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else JlgUPIPaymentDetailData.CREATOR.createFromParcel(parcel),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?
)
