/*
 * Holds a status-check request for a recharge payment. Gson sends it as JSON, and as a Parcelable
 * it can be passed between Android components; the parcel constructor must read fields in the
 * order writeToParcel writes them.
 */
package com.wellevo.tvamapp.mvvm.models.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MobileRechargePaymentStatusCheckRequest(
    @SerializedName("tvamOrderRefNo")
    val tvamOrderRefNo: String?,

    @SerializedName("customerId")
    val customerId: String?,

    @SerializedName("paymentRefNo")
    val paymentRefNo:String?,

    @SerializedName("bookingRefNo")
    val bookingRefNo:String?
)  : Parcelable {

    /**
     * Reads the four strings back in writing order; a null that was written comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Reordering these writes without changing the constructor would swap fields, for example
     * putting customerId into tvamOrderRefNo.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tvamOrderRefNo)
        out.writeString(customerId)
        out.writeString(paymentRefNo)
        out.writeString(bookingRefNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this static CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MobileRechargePaymentStatusCheckRequest> {
        override fun createFromParcel(parcel: Parcel): MobileRechargePaymentStatusCheckRequest {
            return MobileRechargePaymentStatusCheckRequest(parcel)
        }

        override fun newArray(size: Int): Array<MobileRechargePaymentStatusCheckRequest?> {
            return arrayOfNulls(size)
        }
    }
}
