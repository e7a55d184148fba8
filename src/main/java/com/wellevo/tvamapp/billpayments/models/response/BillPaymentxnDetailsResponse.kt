/*
 * Carries one bill-payment transaction's details, parsed by Gson from the SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel writes the nine nullable
 * strings in a fixed order. CREATOR rebuilds an instance through the Parcel constructor, which
 * reads them back in that same order. Every field is String?, so a missing JSON key or a null
 * written to the parcel stays null on both paths.
 */
package com.wellevo.tvamapp.billpayments.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillPaymentxnDetailsResponse (
        @SerializedName("TxnReferenceId") val txnReferenceId : String?,
        @SerializedName("TxnStatus") val txnStatus : String?,
        @SerializedName("TxnAmount") val txnAmount : String?,
        @SerializedName("BillPayTransactionId") val billPayTransactionId : String?,
        @SerializedName("TxnDateTime") val txnDateTime : String?,
        @SerializedName("PaymentMode") val paymentMode : String?,
        @SerializedName("BillerId") val billerId : String?,
        @SerializedName("BillerName") val billerName : String?,
        @SerializedName("BillerCategoryName") val billerCategoryName : String?
        ) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly. Every value is a string, so swapping two
     * lines would silently put, say, the amount into the status field.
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
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(txnReferenceId)
        parcel.writeString(txnStatus)
        parcel.writeString(txnAmount)
        parcel.writeString(billPayTransactionId)
        parcel.writeString(txnDateTime)
        parcel.writeString(paymentMode)
        parcel.writeString(billerId)
        parcel.writeString(billerName)
        parcel.writeString(billerCategoryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillPaymentxnDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): BillPaymentxnDetailsResponse {
            return BillPaymentxnDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<BillPaymentxnDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
