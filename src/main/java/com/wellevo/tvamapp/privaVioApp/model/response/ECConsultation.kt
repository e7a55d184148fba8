/*
 * Models a consultation entry with a title, icon, description and list of Detail items, which Gson
 * parses from JSON and which can pass between Android components as a Parcel. writeToParcel
 * flattens the three strings, then the list size, then each Detail's fields in sequence.
 * Creator.createFromParcel reads them back in the same order and hands each item to
 * Detail.CREATOR.
 */
package com.wellevo.tvamapp.privaVioApp.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ECConsultation(
    @SerializedName("Title") val title: String?,
    @SerializedName("Icon") val icon: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("Detail") val detail: List<Detail>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(icon)
        out.writeString(description)
        // The list is written as its size followed by each element's fields, without null markers
        out.writeInt(detail.size)
        for (item in detail) {
            item.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ECConsultation> {

        override fun createFromParcel(parcel: Parcel): ECConsultation {
            val title = parcel.readString()
            val icon = parcel.readString()
            val description = parcel.readString()
            // The stored size sets the loop count. An empty list writes 0 and reads back as an
            // empty ArrayList.
            val size = parcel.readInt()
            val list = ArrayList<Detail>(size)
            for (i in 0 until size) {
                // Each item consumes exactly two strings from the parcel, so any change to
                // Detail's fields shifts every later read.
                list.add(Detail.CREATOR.createFromParcel(parcel))
            }
            return ECConsultation(title, icon, description, list)
        }

        override fun newArray(size: Int): Array<ECConsultation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECConsultation> = Creator()
    }
}
