/*
 * Gson-mapped bill payment result data that is also Parcelable. writeToParcel writes three nested
 * Parcelables and then two typed lists, and the Parcel constructor reads them back in that same
 * sequence, so the two must change together.
 */
package com.wellevo.tvamapp.billpayments.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BillPaymentPayResponseData(
    @SerializedName("BillerResponse")
    val billerResponse:TvamBillerResponse?,

    @SerializedName("Txn")
    val txn: BillPaymentxnDetailsResponse?,

    @SerializedName("Reason")
    val reason: BillPaymentPayResponseReason?,

    @SerializedName("BillerReferences")
    val billerReferences: ArrayList<AdditionalInfo>?,

    @SerializedName("AdditionalInfo")
    val additionalInfo: ArrayList<AdditionalInfo>?,
):Parcelable{
    /**
     * readParcelable uses each class's loader to find that type's CREATOR, and
     * createTypedArrayList returns null when a null list was written, so both lists keep their
     * nullability.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(TvamBillerResponse::class.java.classLoader),
        parcel.readParcelable(BillPaymentxnDetailsResponse::class.java.classLoader),
        parcel.readParcelable(BillPaymentPayResponseReason::class.java.classLoader),
        parcel.createTypedArrayList(AdditionalInfo.CREATOR),
        parcel.createTypedArrayList(AdditionalInfo.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the class name ahead of the object, or a null marker, so null
        // nested values survive the round trip.
        parcel.writeParcelable(billerResponse, flags)
        parcel.writeParcelable(txn, flags)
        parcel.writeParcelable(reason, flags)
        parcel.writeTypedList(billerReferences)
        parcel.writeTypedList(additionalInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillPaymentPayResponseData> {
        override fun createFromParcel(parcel: Parcel): BillPaymentPayResponseData {
            return BillPaymentPayResponseData(parcel)
        }

        override fun newArray(size: Int): Array<BillPaymentPayResponseData?> {
            return arrayOfNulls(size)
        }
    }


}
