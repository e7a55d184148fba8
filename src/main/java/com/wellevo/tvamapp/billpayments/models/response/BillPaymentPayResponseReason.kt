/*
 * Carries a bill payment's approval reference, response code, reason text and error list, filled
 * by Gson from the named JSON keys and passed between Android components as a Parcelable rebuilt
 * through CREATOR.
 */
package com.wellevo.tvamapp.billpayments.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillPaymentPayResponseReason(
    @SerializedName("ApprovalRefNum")
    val approvalRefNum: String?,
    @SerializedName("ResponseCode")
    val responseCode: String?,
    @SerializedName("ResponseReason")
    val responseReason: String?,
    @SerializedName("ErrorMessages")
    val errorMessages: ArrayList<BillPaymentPayError>?
) : Parcelable {
    /**
     * Reads three strings and then the error list, mirroring the order in writeToParcel; changing
     * either side alone puts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(BillPaymentPayError)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(approvalRefNum)
        parcel.writeString(responseCode)
        parcel.writeString(responseReason)
        parcel.writeTypedList(errorMessages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillPaymentPayResponseReason> {
        override fun createFromParcel(parcel: Parcel): BillPaymentPayResponseReason {
            return BillPaymentPayResponseReason(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the Parcelable
         * framework to fill.
         */
        override fun newArray(size: Int): Array<BillPaymentPayResponseReason?> {
            return arrayOfNulls(size)
        }
    }
}
