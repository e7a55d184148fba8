/*
 * Holds a title, remark text and resolution date as nullable strings parsed by Gson, and parcels
 * them so a Remark can travel in an Intent or Bundle.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Remark(
    @SerializedName("Title") val title: String?,
    @SerializedName("Remarks") val remarks: String?,
    @SerializedName("ResolutiondDate") val resolutiondDate: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order is title, remarks, then resolutiondDate. The Parcel constructor reads in this same
     * order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(remarks)
        parcel.writeString(resolutiondDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Remark> {
        override fun createFromParcel(parcel: Parcel): Remark {
            return Remark(parcel)
        }

        override fun newArray(size: Int): Array<Remark?> {
            return arrayOfNulls(size)
        }
    }
}
