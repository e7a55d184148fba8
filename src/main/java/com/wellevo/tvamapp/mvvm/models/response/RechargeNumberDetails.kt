/*
 * Holds an operator and circle pair, parsed by Gson and moved through Parcels; the two strings are
 * written and read back in the same order, operator then circle.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargeNumberDetails(
    @SerializedName("operator")
    val operator: String?,
    @SerializedName("circle")
    val circle: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(operator)
        out.writeString(circle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both fields are strings, so a swapped read order here would quietly exchange operator and
     * circle.
     */
    companion object CREATOR : Parcelable.Creator<RechargeNumberDetails> {
        override fun createFromParcel(parcel: Parcel): RechargeNumberDetails {
            return RechargeNumberDetails(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RechargeNumberDetails?> {
            return arrayOfNulls(size)
        }
    }
}
