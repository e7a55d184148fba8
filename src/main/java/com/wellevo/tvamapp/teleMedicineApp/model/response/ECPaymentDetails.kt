/*
 * Holds the amounts of a consultation payment breakdown, parsed from JSON by Gson and passed
 * between Android components as a Parcelable. Every field is a non-null Int, so the parcel is
 * simply eight ints with no flags or lengths.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECPaymentDetails(
    @SerializedName("ConsultationFee")
    val consultationFee: Int,
    @SerializedName("Discount")
    val discount: Int,
    @SerializedName("AdditionalCharges")
    val additionalCharges: Int,
    @SerializedName("AdditionalTaxes")
    val additionalTaxes: Int,
    @SerializedName("InvoiceAmount")
    val invoiceAmount: Int,
    @SerializedName("tvamAdvance")
    val tvamAdvance: Int,
    @SerializedName("TotalAmount")
    val totalAmount: Int,
    @SerializedName("TvamAdvanceUsed")
    val tvamAdvanceUsed: Int
):Parcelable{
    companion object CREATOR : Parcelable.Creator<ECPaymentDetails> {
        override fun createFromParcel(parcel: Parcel): ECPaymentDetails {
            // Fields are matched by position alone: the eight reads fill the constructor
            // parameters in the same sequence that writeToParcel writes them. Swapping two writes
            // would silently swap those amounts rather than fail.
            return ECPaymentDetails(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ECPaymentDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(consultationFee)
        parcel.writeInt(discount)
        parcel.writeInt(additionalCharges)
        parcel.writeInt(additionalTaxes)
        parcel.writeInt(invoiceAmount)
        parcel.writeInt(tvamAdvance)
        parcel.writeInt(totalAmount)
        parcel.writeInt(tvamAdvanceUsed)
    }
}
