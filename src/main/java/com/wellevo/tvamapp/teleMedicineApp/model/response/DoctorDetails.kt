/*
 * Carries a doctor's profile and booking outcome from JSON through Gson and across Android
 * components as a Parcelable. Every field is nullable. The strings go into the parcel directly,
 * since Parcel strings can hold null, while the Int booking status is written behind a presence
 * flag. The reading order in createFromParcel mirrors writeToParcel field for field, so the two
 * must change together.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DoctorDetails(
    @SerializedName("doctorId")
    val doctorId: String?,
    @SerializedName("doctorName")
    val doctorName: String?,
    @SerializedName("vertical")
    val vertical: String?,
    @SerializedName("experience")
    val experience: String?,
    @SerializedName("orgName")
    val orgName: String?,
    @SerializedName("knownLanguages")
    val knownLanguages: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("BookingStatus")
    val bookingStatus: Int?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("ConsultationID")
    val consultationID: String?
):Parcelable{
    companion object CREATOR : Parcelable.Creator<DoctorDetails> {
        override fun createFromParcel(parcel: Parcel): DoctorDetails {
            return DoctorDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a leading 0 marks a missing booking status
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DoctorDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doctorId)
        parcel.writeString(doctorName)
        parcel.writeString(vertical)
        parcel.writeString(experience)
        parcel.writeString(orgName)
        parcel.writeString(knownLanguages)
        parcel.writeString(gender)
        // For example, status 3 writes 1 and then 3. Reading sees the 1, which is not 0, and takes
        // the next int, 3. A null status writes just 0 and reads back as null without consuming a
        // second int.
        if (bookingStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookingStatus)
        }
        parcel.writeString(message)
        parcel.writeString(consultationID)
    }
}
