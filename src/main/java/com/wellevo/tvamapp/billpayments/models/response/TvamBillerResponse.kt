/*
 * Holds bill details that Gson reads from JSON as seven nullable strings, and is Parcelable so
 * Android can pass them between components; writeToParcel and the Parcel constructor must use the
 * same field order.
 */
package com.wellevo.tvamapp.billpayments.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TvamBillerResponse(
        @SerializedName("CustomerName") val customerName: String?,
        @SerializedName("Amount") val amount: String?,
        @SerializedName("DueDate") val dueDate: String?,
        @SerializedName("BillDate") val billDate: String?,
        @SerializedName("BillNumber") val billNumber: String?,
        @SerializedName("BillPeriod") val billPeriod: String?,
        @SerializedName("CustConvFee") val custConvFee: String?
) : Parcelable {
    /**
     * Reads the strings back in declaration order, which must match writeToParcel exactly; a
     * mismatch shifts the values, so amount could land in customerName.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerName)
        parcel.writeString(amount)
        parcel.writeString(dueDate)
        parcel.writeString(billDate)
        parcel.writeString(billNumber)
        parcel.writeString(billPeriod)
        parcel.writeString(custConvFee)
    }

    /**
     * Returns zero because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a static CREATOR field to rebuild instances, and naming the companion CREATOR
     * makes Kotlin emit that field.
     */
    companion object CREATOR : Parcelable.Creator<TvamBillerResponse> {
        override fun createFromParcel(parcel: Parcel): TvamBillerResponse {
            return TvamBillerResponse(parcel)
        }

        override fun newArray(size: Int): Array<TvamBillerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
