/*
 * Wraps the payer's VPA from the PayerVPA JSON key as a Parcelable that writes and reads that one
 * nullable string.
 */
package com.wellevo.tvamapp.privaVioApp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JlgUPIPaymentDetailData(

        @SerializedName("PayerVPA")
        val VPA: String?

) : Parcelable {
    override fun describeContents() = 0

    /**
     * Only the string is written, with no presence flag. This lets JlgPaymentResponseData embed it
     * inline and read it back through CREATOR at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(VPA)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JlgUPIPaymentDetailData> = object : Parcelable.Creator<JlgUPIPaymentDetailData> {
            override fun createFromParcel(parcel: Parcel): JlgUPIPaymentDetailData = JlgUPIPaymentDetailData(parcel)

            override fun newArray(size: Int) = arrayOfNulls<JlgUPIPaymentDetailData>(size)
        }
    }
}

private fun JlgUPIPaymentDetailData(parcel: Parcel) = JlgUPIPaymentDetailData(
        parcel.readString()
)
