/*
 * Holds one consultation record parsed from JSON by Gson through the SerializedName keys, and lets
 * it travel between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and CREATOR.createFromParcel reads them back in exactly that order, so the
 * two must always change together. The boolean travels as an int, and the nested payment details
 * travel as a presence flag followed by their own parcel data.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Consultation(
    @SerializedName("TvamCustId")
    val tvamCustId: String?,
    @SerializedName("ConsultationId")
    val consultationId: String?,
    @SerializedName("UserName")
    val userName: String?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("DoctorName")
    val doctorName: String?,
    @SerializedName("ConsultationDate")
    var consultationDate: String?,
    @SerializedName("ConsultationTime")
    val consultationTime: String?,
    @SerializedName("Requestdate")
    var requestdate: String?,
    @SerializedName("Type")
    val Type: String?,
    @SerializedName("PrescriptionBlobURL")
    val prescriptionBlobURL: String?,
    @SerializedName("PaymentDone")
    val paymentDone: Boolean,
    @SerializedName("VideoCallURL")
    val videoCallURL: String?,
    @SerializedName("StatusMessage")
    val statusMessage: String?,
    @SerializedName("TvamConsultationId")
    val tvamConsultationId: String?,
    @SerializedName("PaymentDetails")
    val paymentDetails: PaymentDetails?,
) : Parcelable {

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Consultation> {
        override fun createFromParcel(parcel: Parcel): Consultation {
            // The positional reads must mirror writeToParcel one for one; any reordering silently
            // shifts every later field.
            return Consultation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a leading 0 marks absent payment details
                if (parcel.readInt() == 0) null else PaymentDetails.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * The slots start out null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Consultation?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero signals that the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tvamCustId)
        parcel.writeString(consultationId)
        parcel.writeString(userName)
        parcel.writeString(status)
        parcel.writeString(doctorName)
        parcel.writeString(consultationDate)
        parcel.writeString(consultationTime)
        parcel.writeString(requestdate)
        parcel.writeString(Type)
        parcel.writeString(prescriptionBlobURL)
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (paymentDone) 1 else 0)
        parcel.writeString(videoCallURL)
        parcel.writeString(statusMessage)
        parcel.writeString(tvamConsultationId)
        // Without the marker, the reader could not tell a missing record from the first field of a
        // present one.
        if(paymentDetails==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            paymentDetails.writeToParcel(parcel, flags)
        }

    }
}
