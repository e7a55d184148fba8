/*
 * Carries nine nullable strings, which Gson maps to the JSON keys in their @SerializedName
 * annotations, and implements Parcelable so Android can pass an instance between components.
 * writeToParcel writes the fields in declaration order. The Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order.
 */
package com.wellevo.tvamapp.billpayments.models.request

import com.google.gson.annotations.SerializedName

data class DisputeRequestMaster(

    @SerializedName("DisputeType")
    val disputeType: String?,

    @SerializedName("BillerName")
    val billerName: String?,

    @SerializedName("BillerIconUrl")
    val billerIconUrl: String?,

    @SerializedName("BillerId")
    val billerId: String?,

    @SerializedName("ConsumerId")
    val consumerId: String?,

    @SerializedName("BillNumber")
    val billNumber: String?,

    @SerializedName("Amount")
    val amount: String?,

    @SerializedName("TransactionId")
    val transactionId: String?,

    @SerializedName("PaymentMode")
    val paymentMode: String?
) : android.os.Parcelable {
    /**
     * Each readString fills the next parameter. Adding or reordering a field here without the same
     * change in writeToParcel shifts every later value into the wrong property. Null strings
     * survive the round trip.
     */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(disputeType)
        parcel.writeString(billerName)
        parcel.writeString(billerIconUrl)
        parcel.writeString(billerId)
        parcel.writeString(consumerId)
        parcel.writeString(billNumber)
        parcel.writeString(amount)
        parcel.writeString(transactionId)
        parcel.writeString(paymentMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<DisputeRequestMaster> {
        override fun createFromParcel(parcel: android.os.Parcel): DisputeRequestMaster {
            return DisputeRequestMaster(parcel)
        }

        /**
         * Lets Android build typed arrays of this class, with every slot null until it is filled.
         */
        override fun newArray(size: Int): Array<DisputeRequestMaster?> {
            return arrayOfNulls(size)
        }
    }
}
