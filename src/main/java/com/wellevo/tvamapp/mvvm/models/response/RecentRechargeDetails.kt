/*
 * Carries one recent recharge entry, parsed by Gson and passed between Android components as a
 * Parcelable. writeToParcel writes the four strings in declaration order, and CREATOR reads them
 * back in that same order, so both lists must change together.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecentRechargeDetails(
    @SerializedName("DescriptionText")
    val descriptionText: String?,
    @SerializedName("RechargeMobileNumber")
    val rechargeMobileNumber: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Operator")
    val operator: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(descriptionText)
        out.writeString(rechargeMobileNumber)
        out.writeString(name)
        out.writeString(operator)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it; null fields survive the round trip
     * because writeString and readString both handle null.
     */
    companion object CREATOR : Parcelable.Creator<RecentRechargeDetails> {
        override fun createFromParcel(parcel: Parcel): RecentRechargeDetails {
            return RecentRechargeDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecentRechargeDetails?> {
            return arrayOfNulls(size)
        }
    }

}
