/*
 * Carries one UPI refund record that Gson builds from JSON and that can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UPIRefundDetail(
    @SerializedName("Amount")
    var amount: Int?,
    @SerializedName("ReferenceNo")
    var referenceNo: String?,
    @SerializedName("Date")
    var date: String?,
    @SerializedName("PaymentMode")
    var paymentMode: String?,
    @SerializedName("CreditedTo")
    var creditedTo: String?
) : Parcelable {
    // The amount is preceded by a presence flag: 0 means null
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copies the mutable property into a local so that the null check and the write see the
        // same value, and it smart-casts to Int.
        val amount = amount
        // For an amount of 250 the parcel gets 1 and then 250; for null it gets only 0, which the
        // constructor reads back as null.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        parcel.writeString(referenceNo)
        parcel.writeString(date)
        parcel.writeString(paymentMode)
        parcel.writeString(creditedTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UPIRefundDetail> {
        override fun createFromParcel(parcel: Parcel): UPIRefundDetail {
            return UPIRefundDetail(parcel)
        }

        override fun newArray(size: Int): Array<UPIRefundDetail?> {
            return arrayOfNulls(size)
        }
    }
}
