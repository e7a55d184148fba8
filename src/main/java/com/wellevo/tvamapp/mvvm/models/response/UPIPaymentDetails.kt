/*
 * Wraps a single payer VPA string from the PayerVPA JSON key so it can be sent between Android
 * components as a Parcelable.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UPIPaymentDetails(@SerializedName("PayerVPA") val payerVPA: String?) : Parcelable {
    /**
     * A null VPA written by writeToParcel is read back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payerVPA)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UPIPaymentDetails> {
        override fun createFromParcel(parcel: Parcel): UPIPaymentDetails {
            return UPIPaymentDetails(parcel)
        }

        override fun newArray(size: Int): Array<UPIPaymentDetails?> {
            return arrayOfNulls(size)
        }
    }

}
