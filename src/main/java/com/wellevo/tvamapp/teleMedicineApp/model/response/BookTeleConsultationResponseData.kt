/*
 * Carries the identifiers returned after booking a teleconsultation, plus optional payment
 * details, as a Parcelable for passing between Android components. The three strings are written
 * and read in the same order, then a 0 or 1 int flag tells the reader whether nested
 * PaymentDetails follow.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BookTeleConsultationResponseData(
        @SerializedName("ConsultationId") val consultationId: String?,
        @SerializedName("TvamConsultationId") val tvamConsultationId: String?,
        @SerializedName("TvamRefNo") val tvamRefNo: String?,
        @SerializedName("PaymentDetails") val paymentDetails: PaymentDetails?) : Parcelable {
    /**
     * Must mirror the order in writeToParcel; readString may return null here, which the nullable
     * fields accept.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // a leading 0 marks missing payment details
            if (parcel.readInt() == 0) null else PaymentDetails.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consultationId)
        parcel.writeString(tvamConsultationId)
        parcel.writeString(tvamRefNo)
        // Writing the flag first lets the constructor skip PaymentDetails entirely when it is
        // null.
        if (paymentDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentDetails.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookTeleConsultationResponseData> {
        override fun createFromParcel(parcel: Parcel): BookTeleConsultationResponseData {
            return BookTeleConsultationResponseData(parcel)
        }

        override fun newArray(size: Int): Array<BookTeleConsultationResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
