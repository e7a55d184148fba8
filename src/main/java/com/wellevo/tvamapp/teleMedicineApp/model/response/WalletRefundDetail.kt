/*
 * Carries one wallet refund record whose fields Gson fills from the JSON keys in the annotations,
 * and which Android can pass between components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order, because a Parcel stores values
 * without names.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WalletRefundDetail(
    @SerializedName("Amount")
    var amount: Int?,
    @SerializedName("ReferenceNo")
    var referenceNo: String?,
    @SerializedName("Date")
    var date: String?,
    @SerializedName("PaymentMode")
    var paymentMode: String?
) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether an amount follows
        val amount = amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        // The three strings follow the amount in this exact order, and createFromParcel reads them
        // back one for one.
        parcel.writeString(referenceNo)
        parcel.writeString(date)
        parcel.writeString(paymentMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletRefundDetail> {
        override fun createFromParcel(parcel: Parcel): WalletRefundDetail {
            // The flag is read first, so an amount of 500 written as 1 then 500 comes back as 500,
            // while a lone 0 gives null.
            return WalletRefundDetail(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WalletRefundDetail?> {
            return arrayOfNulls(size)
        }
    }
}
