/*
 * Holds a title and sort-order pair that Gson reads from JSON and that is Parcelable, so it can
 * travel inside Intents or Bundles and be rebuilt through the static CREATOR.
 */
package com.wellevo.tvamapp.privaVioApp.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Detail(
    @SerializedName("Title") val title: String?,
    @SerializedName("SortOrder") val SortOrder: String?
) : Parcelable {

    /**
     * Fields are written title then SortOrder, and createFromParcel must read them in that same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(SortOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Detail> {

        override fun createFromParcel(parcel: Parcel): Detail {
            // Kotlin evaluates arguments left to right, so the first string read becomes title and
            // the second becomes SortOrder, mirroring writeToParcel.
            return Detail(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Detail> = Creator()
    }
}
