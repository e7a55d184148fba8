/*
 * Carries UPI payment details that Gson reads from JSON and that can pass between Android
 * components as a Parcelable. Writing and reading both handle the ten strings in one fixed order,
 * so writeToParcel and the private Parcel constructor must always change together.
 */
package com.wellevo.tvamapp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UPIDetails(
    @SerializedName("PaymentRefNo")
    val paymentRefNo : String?,
    @SerializedName("PaymentType")
    val paymentType : String?,
    @SerializedName("PayeePaymentAddress")
    val payeePaymentAddress : String?,
    @SerializedName("PayeeName")
    val PayeeName : String?,
    @SerializedName("MerchantCatCode")
    val MerchantCatCode : String?,
    @SerializedName("PaymentTypeCategory")
    val paymentTypeCategory : String?,
    @SerializedName("PayerName")
    val payerName : String?,
    @SerializedName("PayerMobileNo")
    val payerMobileNo : String?,
    @SerializedName("PayerPaymentAddress")
    val PayerPaymentAddress : String?,
    @SerializedName("Remarks")
    val remarks : String?,
    ) : Parcelable {
    /**
     * Reads the ten strings in the same order writeToParcel wrote them. A null written is read
     * back as null, so the nullable fields survive the round trip.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString()
    )

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here defines the parcel layout that the private constructor reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentRefNo)
        out.writeString(paymentType)
        out.writeString(payeePaymentAddress)
        out.writeString(PayeeName)
        out.writeString(MerchantCatCode)
        out.writeString(paymentTypeCategory)
        out.writeString(payerName)
        out.writeString(payerMobileNo)
        out.writeString(PayerPaymentAddress)
        out.writeString(remarks)
    }

    /**
     * Because the companion is named CREATOR, it becomes the static CREATOR field that Android
     * looks up to rebuild a UPIDetails from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UPIDetails> {
        override fun createFromParcel(parcel: Parcel): UPIDetails {
            return UPIDetails(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, which the caller then
         * fills.
         */
        override fun newArray(size: Int): Array<UPIDetails?> {
            return arrayOfNulls(size)
        }
    }
}
