/*
 * Carries the doctor, date, patient and optional mode of one consultation, read from JSON and
 * passed between components as a Parcelable whose write and read orders match field for field.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConsultationDetail(
    @SerializedName("DoctorName")
    val doctorName: String,
    @SerializedName("ConsultationDate")
    val consultationDate: String,
    @SerializedName("PatientName")
    val patientName: String,
    @SerializedName("ConsultationMode")
    val consultationMode: String?
):Parcelable {
    companion object CREATOR : Parcelable.Creator<ConsultationDetail> {
        override fun createFromParcel(parcel: Parcel): ConsultationDetail {
            // The first three strings are asserted non-null, so a null written there makes the
            // read throw; only the mode may come back null.
            return ConsultationDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConsultationDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doctorName)
        parcel.writeString(consultationDate)
        parcel.writeString(patientName)
        parcel.writeString(consultationMode)
    }
}
