/*
 * Holds complaint-status details that Gson reads from JSON, including a list of
 * BillPaymentPayError entries, and makes them Parcelable so they can be passed between Android
 * components.
 */
package com.wellevo.tvamapp.billpayments.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillPaymentComplaintStatusData(
    @SerializedName("ComplaintId")
    val complaintId: String?,
    @SerializedName("Assigned")
    val Assigned: String?,
    @SerializedName("ComplaintStatus")
    val complaintStatus: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("ComplaintReason")
    val complaintReason: String?,
    @SerializedName("Errors")
    val errors: ArrayList<BillPaymentPayError>?
) : Parcelable {
    /**
     * Reads five strings and then the error list. Passing BillPaymentPayError as the Creator means
     * that class's companion object must implement Parcelable.Creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(BillPaymentPayError)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(complaintId)
        parcel.writeString(Assigned)
        parcel.writeString(complaintStatus)
        parcel.writeString(description)
        parcel.writeString(complaintReason)
        // The list is written last, so the constructor must read it last. A null list is written
        // as a null marker and read back as null.
        parcel.writeTypedList(errors)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillPaymentComplaintStatusData> {
        override fun createFromParcel(parcel: Parcel): BillPaymentComplaintStatusData {
            return BillPaymentComplaintStatusData(parcel)
        }

        override fun newArray(size: Int): Array<BillPaymentComplaintStatusData?> {
            return arrayOfNulls(size)
        }
    }
}
