/*
 * Gson-mapped set of a display name, code and value, all nullable, made Parcelable so an instance
 * can be passed between Android components.
 */
package com.wellevo.tvamapp.billpayments.models.request

import com.google.gson.annotations.SerializedName

data class ParamTag(
    @SerializedName("DisplayParamName")
    val displayParamName: String?,

    @SerializedName("ParamCode")
    val paramCode: String?,

    @SerializedName("Value")
    val value: String?
) : android.os.Parcelable {
    /**
     * Reads the three strings in the same order that writeToParcel writes them; the empty body
     * adds nothing after the primary constructor.
     */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(displayParamName)
        parcel.writeString(paramCode)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this companion to rebuild instances from a Parcel and to allocate arrays of
     * them.
     */
    companion object CREATOR : android.os.Parcelable.Creator<ParamTag> {
        override fun createFromParcel(parcel: android.os.Parcel): ParamTag {
            return ParamTag(parcel)
        }

        override fun newArray(size: Int): Array<ParamTag?> {
            return arrayOfNulls(size)
        }
    }
}
