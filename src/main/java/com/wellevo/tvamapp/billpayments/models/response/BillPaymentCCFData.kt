/*
 * Holds six nullable strings that Gson reads from the Data object of a CCF reply, and makes them
 * Parcelable so they can be passed between Android components.
 */
package com.wellevo.tvamapp.billpayments.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillPaymentCCFData(
    @SerializedName("BillerId")
    val billerId: String?,
    @SerializedName("CCF")
    val ccf: String?,
    @SerializedName("BillAmount")
    val billAmount: String?,
    @SerializedName("TotalAmount")
    val totalAmount: String?,
    @SerializedName("PaymentMode")
    val paymentMode: String?,
    @SerializedName("PaymentChannel")
    val paymentChannel: String?
) : Parcelable {
    /**
     * Reads the fields back in the same order writeToParcel wrote them, because a Parcel has no
     * field names and a changed order would put each string into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billerId)
        parcel.writeString(ccf)
        parcel.writeString(billAmount)
        parcel.writeString(totalAmount)
        parcel.writeString(paymentMode)
        parcel.writeString(paymentChannel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static field named CREATOR to rebuild instances from a Parcel, and the
     * named companion object supplies that field.
     */
    companion object CREATOR : Parcelable.Creator<BillPaymentCCFData> {
        override fun createFromParcel(parcel: Parcel): BillPaymentCCFData {
            return BillPaymentCCFData(parcel)
        }

        override fun newArray(size: Int): Array<BillPaymentCCFData?> {
            return arrayOfNulls(size)
        }
    }
}
