/*
 * Holds a recharge status request keyed by transaction and customer. Gson sends it as JSON, and it
 * is parcelled as two strings in a fixed order.
 */
package com.wellevo.tvamapp.mvvm.models.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MobileRechargeStatusRequest(

    @SerializedName("transactionID")
    val transactionID:String?,

    @SerializedName("CustomerId")
    val customerId:String?
) : Parcelable {

    /**
     * Reads transactionID first, then customerId, matching writeToParcel; swapping either side
     * would exchange the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(transactionID)
        out.writeString(customerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileRechargeStatusRequest> {
        override fun createFromParcel(parcel: Parcel): MobileRechargeStatusRequest {
            return MobileRechargeStatusRequest(parcel)
        }

        /**
         * Returns size empty slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<MobileRechargeStatusRequest?> {
            return arrayOfNulls(size)
        }
    }
}
