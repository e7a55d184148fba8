/*
 * Holds a biller's id, name and icon URL as read from JSON, and makes them Parcelable so they can
 * be passed between Android components.
 */
package com.wellevo.tvamapp.billpayments.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillerObject(
    @SerializedName("BillerId")
    val billerId: String?,
    @SerializedName("BillerName")
    val billerName: String?,
    @SerializedName("BillerIconURL")
    val billerIconURL: String?
) : Parcelable {
    /**
     * Reads the three strings back in the order writeToParcel writes them: id, then name, then
     * icon URL.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billerId)
        parcel.writeString(billerName)
        parcel.writeString(billerIconURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework uses CREATOR to rebuild single objects and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BillerObject> {
        override fun createFromParcel(parcel: Parcel): BillerObject {
            return BillerObject(parcel)
        }

        override fun newArray(size: Int): Array<BillerObject?> {
            return arrayOfNulls(size)
        }
    }
}
