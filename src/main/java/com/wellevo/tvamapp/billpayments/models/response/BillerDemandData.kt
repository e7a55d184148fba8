/*
 * Holds one biller's details as Gson reads them from JSON, including its payment flags and a
 * nullable list of BillerDemandParameter entries, and lets that object travel through Android
 * parcels. The Parcel constructor mirrors writeToParcel field by field, so adding or reordering a
 * property means changing both together.
 */
package com.wellevo.tvamapp.billpayments.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillerDemandData(
    @SerializedName("BillerId") val billerId: String?,
    @SerializedName("BillerName") val billerName: String?,
    @SerializedName("CategoryId") val categoryId: String?,
    @SerializedName("CategoryName") val categoryName: String?,
    @SerializedName("AdhocPayment") val adhocPayment: String?,
    @SerializedName("PaymentAmtExactness") val paymentAmtExactness: String?,
    @SerializedName("IsBillFetch") val isBillFetch: Boolean,
    @SerializedName("IsBillValidation") val isBillValidation: Boolean,
    @SerializedName("IsQuickPay") val isQuickPay: Boolean,
    @SerializedName("BillerDescription") val billerDescription: String?,
    @SerializedName("BillerParameters") val billerParameters: ArrayList<BillerDemandParameter>?
): Parcelable {
    /**
     * The read order matches writeToParcel: six strings, three flag bytes, the description, and
     * then the typed parameter list built with the BillerDemandParameter creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.createTypedArrayList(BillerDemandParameter)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billerId)
        parcel.writeString(billerName)
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(adhocPayment)
        parcel.writeString(paymentAmtExactness)
        // Each Boolean is stored as one byte, 1 for true and 0 for false, and is read back as true
        // for any nonzero byte.
        parcel.writeByte(if (isBillFetch) 1 else 0)
        parcel.writeByte(if (isBillValidation) 1 else 0)
        parcel.writeByte(if (isQuickPay) 1 else 0)
        parcel.writeString(billerDescription)
        // writeTypedList accepts a null list, and createTypedArrayList then returns null, so a
        // missing parameter list stays null after the round trip.
        parcel.writeTypedList(billerParameters)
    }

    companion object CREATOR : Parcelable.Creator<BillerDemandData> {
        override fun createFromParcel(parcel: Parcel): BillerDemandData {
            return BillerDemandData(parcel)
        }

        override fun newArray(size: Int): Array<BillerDemandData?> {
            return arrayOfNulls(size)
        }
    }
}
