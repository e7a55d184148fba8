/*
 * Holds one collect-inbox entry parsed by Gson, with every field nullable so an entry can lack any
 * value, and lets that entry travel between Android components through a Parcel. writeToParcel
 * writes the nineteen strings in declaration order, and the Parcel constructor reads them back in
 * that same order. The two lists must stay aligned whenever a field is added, removed or moved.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CollectInboxLogObject(
    @SerializedName("DebitedFrom") val debitedFrom: String?,
    @SerializedName("OrderNo") val orderNo: String?,
    @SerializedName("TvamRefId") val tvamRefId: String?,
    @SerializedName("StatusCode") val statusCode: String?,
    @SerializedName("StatusDesc") val statusDesc: String?,
    @SerializedName("PayerVirtualAddress") val payerVirtualAddress: String?,
    @SerializedName("PayeeName") val payeeName: String?,
    @SerializedName("PayeeMobileNo") val payeeMobileNo: String?,
    @SerializedName("UTRNumber") val uTRNumber: String?,
    @SerializedName("Remarks") val remarks: String?,
    @SerializedName("PayeeAccntNo") val payeeAccntNo: String?,
    @SerializedName("PayeePaymentAddress") val payeePaymentAddress: String?,
    @SerializedName("TransactionId") val transactionId: String?,
    @SerializedName("Date") val date: String?,
    @SerializedName("PayerAccName") val payerAccName: String?,
    @SerializedName("PayeeBankAccountLogo") val payeeBankAccountLogo: String?,
    @SerializedName("Amount") val amount: String?,
    @SerializedName("PayerBankAccountLogo") val payerBankAccountLogo: String?,
    @SerializedName("RefId") val refId: String?
):Parcelable {
    /**
     * Reads the values by position, since a Parcel carries no field names. A null written by
     * writeString comes back as null from readString, which the nullable parameters accept.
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
     * This order is the contract with the Parcel constructor. Swapping two writes would quietly
     * swap those values on the receiving side rather than raise an error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(debitedFrom)
        parcel.writeString(orderNo)
        parcel.writeString(tvamRefId)
        parcel.writeString(statusCode)
        parcel.writeString(statusDesc)
        parcel.writeString(payerVirtualAddress)
        parcel.writeString(payeeName)
        parcel.writeString(payeeMobileNo)
        parcel.writeString(uTRNumber)
        parcel.writeString(remarks)
        parcel.writeString(payeeAccntNo)
        parcel.writeString(payeePaymentAddress)
        parcel.writeString(transactionId)
        parcel.writeString(date)
        parcel.writeString(payerAccName)
        parcel.writeString(payeeBankAccountLogo)
        parcel.writeString(amount)
        parcel.writeString(payerBankAccountLogo)
        parcel.writeString(refId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs a creator reachable under the name CREATOR, and naming the companion object
     * CREATOR exposes it as that static field.
     */
    companion object CREATOR : Parcelable.Creator<CollectInboxLogObject> {
        override fun createFromParcel(parcel: Parcel): CollectInboxLogObject {
            return CollectInboxLogObject(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for code that unparcels a
         * typed array of these entries.
         */
        override fun newArray(size: Int): Array<CollectInboxLogObject?> {
            return arrayOfNulls(size)
        }
    }
}
