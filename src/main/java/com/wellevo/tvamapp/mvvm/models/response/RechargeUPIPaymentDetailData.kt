/*
 * Carries a single payer VPA string that Gson reads from the JSON key PayerVPA, although the
 * Kotlin property is named VPA, and parcels it as one string.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargeUPIPaymentDetailData(
    @SerializedName("PayerVPA") val VPA: String?
) : Parcelable {
    /**
     * Reads the one string that writeToParcel wrote, so a null VPA comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(VPA)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RechargeUPIPaymentDetailData> {
        override fun createFromParcel(parcel: Parcel): RechargeUPIPaymentDetailData {
            return RechargeUPIPaymentDetailData(parcel)
        }

        override fun newArray(size: Int): Array<RechargeUPIPaymentDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
