/*
 * Error detail of a bill payment, read from JSON by Gson and Parcelable, writing and reading its
 * two nullable strings in one fixed order.
 */
package com.wellevo.tvamapp.billpayments.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BillPaymentPayError(
    @SerializedName("ErrMsg")
    val errMsg: String?,
    @SerializedName("ErrType")
    val errType: String?
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order must match the Parcel constructor, errMsg then errType; swapping either side swaps
     * the fields on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errMsg)
        parcel.writeString(errType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by its CREATOR name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BillPaymentPayError> {
        override fun createFromParcel(parcel: Parcel): BillPaymentPayError {
            return BillPaymentPayError(parcel)
        }

        override fun newArray(size: Int): Array<BillPaymentPayError?> {
            return arrayOfNulls(size)
        }
    }


}
