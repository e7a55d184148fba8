package com.wellevo.tvamapp.teleMedicineApp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A refund made back through the PayU gateway, in the same form as the wallet refund.
 */
data class PayURefundDetail(
    @SerializedName("Amount")
    var amount: Int?,
    @SerializedName("ReferenceNo")
    var referenceNo: String?,
    @SerializedName("Date")
    var date: String?,
    @SerializedName("PaymentMode")
    var paymentMode: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(amount)
        parcel.writeString(referenceNo)
        parcel.writeString(date)
        parcel.writeString(paymentMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayURefundDetail> {
        override fun createFromParcel(parcel: Parcel): PayURefundDetail {
            return PayURefundDetail(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PayURefundDetail?> {
            return arrayOfNulls(size)
        }
    }
}
