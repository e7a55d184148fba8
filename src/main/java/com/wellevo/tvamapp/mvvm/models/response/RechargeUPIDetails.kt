/*
 * Holds ten nullable strings of UPI payment details that Gson fills from the JSON keys given in
 * each @SerializedName. It is Parcelable so it can be passed between Android components.
 * writeToParcel writes the strings in declaration order, and CREATOR rebuilds the object through
 * the Parcel constructor, which reads them back in that same order.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargeUPIDetails(
    @SerializedName("PaymentRefNo") val PaymentRefNo: String?,
    @SerializedName("PaymentType") val PaymentType: String?,
    @SerializedName("PayeePaymentAddress") val PayeePaymentAddress: String?,
    @SerializedName("PayeeName") val PayeeName: String?,
    @SerializedName("MerchantCatCode") val MerchantCatCode: String?,
    @SerializedName("PaymentTypeCategory") val PaymentTypeCategory: String?,
    @SerializedName("PayerName") val PayerName: String?,
    @SerializedName("PayerMobileNo") val PayerMobileNo: String?,
    @SerializedName("PayerPaymentAddress") val PayerPaymentAddress: String?,
    @SerializedName("Remarks") val Remarks: String?
) : Parcelable {
    /**
     * Fields are read back by position, so each readString must line up with the writeString at
     * the same position in writeToParcel, and a null that was written comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Adding, removing or reordering a field here needs the same change in the Parcel constructor,
     * or every later field is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(PaymentRefNo)
        parcel.writeString(PaymentType)
        parcel.writeString(PayeePaymentAddress)
        parcel.writeString(PayeeName)
        parcel.writeString(MerchantCatCode)
        parcel.writeString(PaymentTypeCategory)
        parcel.writeString(PayerName)
        parcel.writeString(PayerMobileNo)
        parcel.writeString(PayerPaymentAddress)
        parcel.writeString(Remarks)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RechargeUPIDetails> {
        override fun createFromParcel(parcel: Parcel): RechargeUPIDetails {
            return RechargeUPIDetails(parcel)
        }

        override fun newArray(size: Int): Array<RechargeUPIDetails?> {
            return arrayOfNulls(size)
        }
    }
}
