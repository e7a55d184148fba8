/*
 * Holds one customer interest entry parsed by Gson and passes it between Android components as a
 * Parcelable. The Parcel constructor must read fields in the same order that writeToParcel writes
 * them.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TellusScreenCustomerIntrestData(
    @SerializedName("DisplayText")
    val displayText: String?,
    @SerializedName("InterestCode")
    val interestCode: String?,
    @SerializedName("Active")
    var active: Boolean?,
    @SerializedName("Discription")
    val discription: String?
): Parcelable {
    /**
     * readValue with a safe cast keeps a missing active flag as null instead of false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayText)
        parcel.writeString(interestCode)
        // writeValue records the value's type, so a null flag survives the round trip.
        parcel.writeValue(active)
        parcel.writeString(discription)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TellusScreenCustomerIntrestData> {
        override fun createFromParcel(parcel: Parcel): TellusScreenCustomerIntrestData {
            return TellusScreenCustomerIntrestData(parcel)
        }

        override fun newArray(size: Int): Array<TellusScreenCustomerIntrestData?> {
            return arrayOfNulls(size)
        }
    }

}
