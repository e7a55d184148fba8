/*
 * Holds a loan payment summary that Gson fills from JSON through the SerializedName keys, and
 * makes it Parcelable so it can be passed between Android components. writeToParcel writes the six
 * fields in declaration order. The private Parcel-taking function at the bottom, reached through
 * CREATOR, reads them back in the same order, so adding or reordering a field means changing both.
 */
package com.wellevo.tvamapp.privaVioApp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JLGPaymentData(

        @SerializedName("OutstandingBalance")
        val outstandingBalance: String?,

        @SerializedName("Overdue")
        val overdue: String?,

        @SerializedName("OverdueAmount")
        val OverdueAmount: Double?,

        @SerializedName("LastPaymentAmount")
        val lastPaymentAmount: String?,

        @SerializedName("LastPaymentDate")
        val lastPaymentDate: String?,

        @SerializedName("AsOnDate")
        val asOnDate: String?

): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(outstandingBalance)
        out.writeString(overdue)
        // presence flag, then the value if set
        if (OverdueAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A null amount writes only the 0 flag. For 1250.5 the parcel holds 1 and then 1250.5,
            // and the reader's readInt check mirrors this.
            out.writeDouble(OverdueAmount)
        }
        out.writeString(lastPaymentAmount)
        out.writeString(lastPaymentDate)
        out.writeString(asOnDate)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<JLGPaymentData> = object : Parcelable.Creator<JLGPaymentData> {

            override fun createFromParcel(parcel: Parcel) = JLGPaymentData(parcel)

            override fun newArray(size: Int): Array<JLGPaymentData?> = arrayOfNulls(size)
        }
    }
}

private fun JLGPaymentData(parcel: Parcel) = JLGPaymentData(
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readDouble(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()
)
