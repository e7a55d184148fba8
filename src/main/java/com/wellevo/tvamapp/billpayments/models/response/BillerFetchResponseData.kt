/*
 * Groups a reference id, two lists of AdditionalInfo entries and a nested BillFetchBillerResponse,
 * all parsed from JSON and passed between Android components as a Parcelable. The fields are
 * written and read in one fixed order, so the two AdditionalInfo lists must keep their relative
 * sequence in both methods.
 */
package com.wellevo.tvamapp.billpayments.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillerFetchResponseData(
    @SerializedName("RefId")
    val refId: String?,
    @SerializedName("BillerReferences")
    val billerReferences: ArrayList<AdditionalInfo>?,
    @SerializedName("AdditionalInfo")
    val additionalInfo: ArrayList<AdditionalInfo>?,
    @SerializedName("BillerResponse")
    val billerResponse: BillFetchBillerResponse?
) : Parcelable {
    /**
     * Both lists are rebuilt with AdditionalInfo.CREATOR. The nested response is read with its own
     * class loader so that readParcelable can find its creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(AdditionalInfo.CREATOR),
        parcel.createTypedArrayList(AdditionalInfo.CREATOR),
        parcel.readParcelable(BillFetchBillerResponse::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refId)
        parcel.writeTypedList(billerReferences)
        parcel.writeTypedList(additionalInfo)
        parcel.writeParcelable(billerResponse, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillerFetchResponseData> {
        override fun createFromParcel(parcel: Parcel): BillerFetchResponseData {
            return BillerFetchResponseData(parcel)
        }

        override fun newArray(size: Int): Array<BillerFetchResponseData?> {
            return arrayOfNulls(size)
        }
    }


}
