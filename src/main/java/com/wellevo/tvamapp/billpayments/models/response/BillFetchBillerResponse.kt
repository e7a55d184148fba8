/*
 * Holds the details of a fetched bill as nullable strings, plus a list of AdditionalInfo entries
 * taken from the JSON key BillResponseAmount. Gson fills it from JSON, and as a Parcelable it
 * moves between Android components; writeToParcel and the Parcel constructor share one order, the
 * list first and then the seven strings.
 */
package com.wellevo.tvamapp.billpayments.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillFetchBillerResponse(
    @SerializedName("BillResponseAmount")
    val billResponseAmount: ArrayList<AdditionalInfo>?,
    @SerializedName("CustomerName")
    val customerName: String?,
    @SerializedName("Amount")
    val amount: String?,
    @SerializedName("DueDate")
    val dueDate: String?,
    @SerializedName("BillDate")
    val billDate: String?,
    @SerializedName("BillNumber")
    val billNumber: String?,
    @SerializedName("ConsumerNumber")
    val consumerNumber: String?,
    @SerializedName("BillPeriod")
    val billPeriod: String?): Parcelable {
    /**
     * The AdditionalInfo companion is its Parcelable.Creator, so each element is rebuilt by
     * AdditionalInfo's Parcel constructor; a null list, written as length -1, comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(AdditionalInfo),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The typed list stores no class names, so the reader must name AdditionalInfo itself.
        parcel.writeTypedList(billResponseAmount)
        parcel.writeString(customerName)
        parcel.writeString(amount)
        parcel.writeString(dueDate)
        parcel.writeString(billDate)
        parcel.writeString(billNumber)
        parcel.writeString(consumerNumber)
        parcel.writeString(billPeriod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillFetchBillerResponse> {
        override fun createFromParcel(parcel: Parcel): BillFetchBillerResponse {
            return BillFetchBillerResponse(parcel)
        }

        override fun newArray(size: Int): Array<BillFetchBillerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
