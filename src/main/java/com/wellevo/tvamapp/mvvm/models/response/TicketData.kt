/*
 * Describes one support ticket and its remarks, which Gson fills from JSON and which pass between
 * components as a Parcelable. The six strings are written first, then the remark count, then each
 * remark in turn. createFromParcel reads them back in that same order.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketData(
    @SerializedName("ReferenceId") val referenceId: String?,
    @SerializedName("Category") val category: String?,
    @SerializedName("TicketDescription") val ticketDescription: String?,
    @SerializedName("Icon") val icon: String?,
    @SerializedName("CreatedDate") val createdDate: String?,
    @SerializedName("Status") val Status: String?,
    @SerializedName("Remarks") val remarks :  ArrayList<Remark>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(referenceId)
        out.writeString(category)
        out.writeString(ticketDescription)
        out.writeString(icon)
        out.writeString(createdDate)
        out.writeString(Status)
        // Writing the count before the remarks lets createFromParcel size the list and know how
        // many remarks to read. An empty list writes only 0, so the read loop is skipped and an
        // empty list results.
        out.writeInt(remarks.size)
        remarks.forEach { remark ->
            remark.writeToParcel(out, flags)
        }

    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<TicketData> {
        override fun createFromParcel(parcel: Parcel): TicketData {
            val referenceId = parcel.readString()
            val category = parcel.readString()
            val ticketDescription = parcel.readString()
            val icon = parcel.readString()
            val createdDate = parcel.readString()
            val status = parcel.readString()
            val remarksSize = parcel.readInt()
            val remarks: ArrayList<Remark> = ArrayList<Remark>(remarksSize)
            // Each Remark is read through its own CREATOR. It must read exactly what
            // Remark.writeToParcel wrote, or the next remark starts reading from the wrong place.
            for (i in 0 until remarksSize) {
                remarks.add(Remark.CREATOR.createFromParcel(parcel))
            }

            return TicketData(referenceId,category,ticketDescription,icon,createdDate,status,remarks)
        }

        override fun newArray(size: Int): Array<TicketData?> {
            return arrayOfNulls<TicketData?>(size)
        }
    }
}
