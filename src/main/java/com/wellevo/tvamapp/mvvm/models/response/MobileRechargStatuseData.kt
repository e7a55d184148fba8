/*
 * Models a mobile recharge status response read by Gson, with amount, status, timing values and
 * optional nested payment details, and flattens it into a Parcel for passing between Android
 * components. writeToParcel and the Parcel constructor must handle fields in exactly the same
 * order, because a Parcel holds no keys. Nullable non-string values are preceded by a 0/1 presence
 * flag.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MobileRechargStatuseData(
    @SerializedName("TransactionID")
    val transactionID: String?,
    @SerializedName("Amount")
    val amount: Double?,
    @SerializedName("MobileRechargeStatus")
    val rechargeStatus: String?,
    @SerializedName("DateTime")
    val dateTime: String?,
    @SerializedName("MobileNo")
    val mobileNo: String?,
    @SerializedName("OperatorID")
    val operatorID: String?,
    @SerializedName("CustomerName")
    val customerName: String?,
    @SerializedName("BillNumber")
    val billNumber: String?,
    @SerializedName("OrderId")
    val orderId: String?,
    @SerializedName("APICallingCounter")
    val APICallingCounter: Int,
    @SerializedName("InvoiceURL")
    val invoiceURL: String?,
    @SerializedName("WaitInSeconds")
    val WaitInSeconds: Int,
    @SerializedName("GetMPRPaymentDetailsResponse")
    val getMPRPaymentDetailsResponse: GetMPRPaymentDetailsResponse?,

    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else GetMPRPaymentDetailsResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionID)
        if (amount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(rechargeStatus)
        parcel.writeString(dateTime)
        parcel.writeString(mobileNo)
        parcel.writeString(operatorID)
        parcel.writeString(customerName)
        parcel.writeString(billNumber)
        parcel.writeString(orderId)
        // These two Ints are non-null, so they are written directly without a presence flag and
        // read back with a plain readInt.
        parcel.writeInt(APICallingCounter)
        parcel.writeString(invoiceURL)
        parcel.writeInt(WaitInSeconds)
        if (getMPRPaymentDetailsResponse == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            getMPRPaymentDetailsResponse.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel, and newArray gives
     * it arrays filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<MobileRechargStatuseData> {
        override fun createFromParcel(parcel: Parcel): MobileRechargStatuseData {
            return MobileRechargStatuseData(parcel)
        }

        override fun newArray(size: Int): Array<MobileRechargStatuseData?> {
            return arrayOfNulls(size)
        }
    }
}
