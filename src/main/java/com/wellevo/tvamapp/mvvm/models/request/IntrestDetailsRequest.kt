/*
 * Holds an interest entry of three nullable strings that Gson can map and that Android can pass
 * through a Parcel. writeToParcel writes the strings in a fixed order, and the Parcel constructor
 * reads them back in that same order.
 */
package com.wellevo.tvamapp.mvvm.models.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IntrestDetailsRequest(
        @SerializedName("interestCode")
        val interestcode:String?,
        @SerializedName("displayText")
        val displaytext:String?,
        @SerializedName("priority")
        val priority:String?
):Parcelable {
    /**
     * Reads must follow writeToParcel's order; swapping two reads would put the display text into
     * interestcode without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(interestcode)
        parcel.writeString(displaytext)
        parcel.writeString(priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<IntrestDetailsRequest> {
        override fun createFromParcel(parcel: Parcel): IntrestDetailsRequest {
            return IntrestDetailsRequest(parcel)
        }

        override fun newArray(size: Int): Array<IntrestDetailsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
