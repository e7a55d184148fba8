/*
 * Holds a UPI payer's virtual address and UTR number parsed from JSON by Gson, and passes them
 * between Android components by writing and reading both as nullable strings in the same order.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MPRPaymentUPIDetails(
    @SerializedName("PayerVirtualAddress")
    val payerVirtualAddress: String?,
    @SerializedName(value = "UTRNo ", alternate = ["UTRNo"])
    val UTRNo : String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payerVirtualAddress)
        parcel.writeString(UTRNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MPRPaymentUPIDetails> {
        override fun createFromParcel(parcel: Parcel): MPRPaymentUPIDetails {
            return MPRPaymentUPIDetails(parcel)
        }

        override fun newArray(size: Int): Array<MPRPaymentUPIDetails?> {
            return arrayOfNulls(size)
        }
    }
}
