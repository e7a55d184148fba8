/*
 * Holds a name/value pair that Gson fills from JSON and that Android can pass between components
 * as a Parcelable. The Parcel constructor reads the two strings back in the order writeToParcel
 * writes them, and CREATOR lets the framework rebuild single instances and arrays.
 */
package com.wellevo.tvamapp.billpayments.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdditionalInfo(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Value")
    val value: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Write order must match the Parcel constructor, name then value; swapping one side silently
     * swaps the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalInfo> {
        override fun createFromParcel(parcel: Parcel): AdditionalInfo {
            return AdditionalInfo(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalInfo?> {
            return arrayOfNulls(size)
        }
    }
}
