/*
 * Holds a premium, a consultation amount and a total as nullable strings mapped from their JSON
 * keys, and makes them Parcelable. The write order in writeToParcel is the read order in the
 * private Parcel-taking function, so the three values must be kept in matching sequence.
 */
package com.wellevo.tvamapp.privaVioApp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentDetails(

        @SerializedName("InsurancePremium")
        val insurancePremium: String?,

        @SerializedName("OnlineDoctorConsultation")
        val onlineDoctorConsultation: String?,

        @SerializedName("TotalAmount")
        val totalAmount: String?

): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(insurancePremium)
        parcel.writeString(onlineDoctorConsultation)
        parcel.writeString(totalAmount)
    }

    /**
     * Zero reports no file descriptors among the contents, since the object holds only strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetails> = object : Parcelable.Creator<PaymentDetails> {
            override fun createFromParcel(parcel: Parcel): PaymentDetails {
                return PaymentDetails(parcel)
            }

            override fun newArray(size: Int): Array<PaymentDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}

private fun PaymentDetails(parcel: Parcel) = PaymentDetails(
    parcel.readString(),
    parcel.readString(),
    parcel.readString()
)
