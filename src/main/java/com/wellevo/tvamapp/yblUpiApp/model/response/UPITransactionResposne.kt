/*
 * Models a UPI transaction result that Gson fills from the JSON keys named in each SerializedName
 * annotation, and that Android can pass between components as a Parcel. Every field, amount and
 * date included, is a nullable String, so the class does no parsing or validation. Parceling is
 * written by hand: writeToParcel writes the 26 fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back positionally in that same order.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equality, hashCode and copy cover all 26 constructor fields, so two
 * responses are equal only when every field matches, nulls included.
 */
data class UPITransactionResposne(
    @SerializedName("DebitedFrom")
    val debitedFrom: String?,
    @SerializedName("PayeeMobileNo")
    val payeeMobileNo: String?,
    @SerializedName("PayeeName")
    val payeeName: String?,
    @SerializedName("Remarks")
    val remarks: String?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("StatusDescription")
    val statusDescription: String?,
    @SerializedName("TvamRefId")
    val tvamRefId: String?,
    @SerializedName("UTRNumber")
    val uTRNumber: String?,
    @SerializedName("PayeePaymentAddress")
    val payeePaymentAddress: String?,
    @SerializedName("TransactionId")
    val transactionId: String?,
    @SerializedName("PayeeAccntNo")
    val payeeAccntNo: String?,
    @SerializedName("Amount")
    val amount: String?,
    @SerializedName("Date")
    val date: String?,
    @SerializedName("PayeeBankAccountLogo")
    val payeeBankAccountLogo: String?,
    @SerializedName("PayerBankAccountLogo")
    val payerBankAccountLogo: String?,
    @SerializedName("PayerName")
    val payerName: String?,
    @SerializedName("MerchantTxnID")
    val merchantTxnID: String?,
    @SerializedName("YblTrnxID")
    val yblTrnxID: String?,
    @SerializedName("ResponseCode")
    val responseCode: String?,
    @SerializedName("PayeeMaskedAccNo")
    val payeeMaskedAccNo: String?,
    @SerializedName("ApprovalCode")
    val approvalCode: String?,
    @SerializedName("TvamTransactionId")
    val tvamTransactionId: String?,
    @SerializedName("ServiceName")
    val serviceName: String?,
    @SerializedName("BookingRefNo")
    val bookingRefNo: String?,
    @SerializedName("NPCITxnId")
    val npciTxnId: String?,
    @SerializedName("RefId")
    val refId: String?
) :Parcelable{
    // Each readString call is matched to a constructor parameter by position alone, so the nth
    // read fills the nth field. Adding, removing or reordering a field without the same change in
    // writeToParcel shifts every later value into the wrong property.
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    // Writes fields in exactly the order the Parcel constructor reads them. flags is ignored
    // because every field is a plain String, and writeString accepts null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(debitedFrom)
        parcel.writeString(payeeMobileNo)
        parcel.writeString(payeeName)
        parcel.writeString(remarks)
        parcel.writeString(status)
        parcel.writeString(statusDescription)
        parcel.writeString(tvamRefId)
        parcel.writeString(uTRNumber)
        parcel.writeString(payeePaymentAddress)
        parcel.writeString(transactionId)
        parcel.writeString(payeeAccntNo)
        parcel.writeString(amount)
        parcel.writeString(date)
        parcel.writeString(payeeBankAccountLogo)
        parcel.writeString(payerBankAccountLogo)
        parcel.writeString(payerName)
        parcel.writeString(merchantTxnID)
        parcel.writeString(yblTrnxID)
        parcel.writeString(responseCode)
        parcel.writeString(payeeMaskedAccNo)
        parcel.writeString(approvalCode)
        parcel.writeString(tvamTransactionId)
        parcel.writeString(serviceName)
        parcel.writeString(bookingRefNo)
        parcel.writeString(npciTxnId)
        parcel.writeString(refId)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Parcelable requires this companion to be named CREATOR so the framework can find it when
    // unparceling. It delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<UPITransactionResposne> {
        override fun createFromParcel(parcel: Parcel): UPITransactionResposne {
            return UPITransactionResposne(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill when it unparcels a list.
         */
        override fun newArray(size: Int): Array<UPITransactionResposne?> {
            return arrayOfNulls(size)
        }
    }
}
