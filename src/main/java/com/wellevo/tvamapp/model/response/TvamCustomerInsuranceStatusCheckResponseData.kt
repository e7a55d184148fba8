/*
 * Holds the payload of an insurance status check, which Gson reads from capitalized JSON keys, and
 * makes it Parcelable so it can be passed in an Intent or Bundle. writeToParcel and
 * CREATOR.createFromParcel must agree field by field on one layout: fifteen nullable strings, a
 * PaymentDetail behind a presence marker, two ints, then a last string. A field added to the class
 * has to be written and read at the same position in both methods. The nested PaymentDetail writes
 * its own fields and is read back through the creator from parcelize's parcelableCreator.
 */
package com.wellevo.tvamapp.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

/**
 * createFromParcel passes values to this constructor by position, so reordering these parameters
 * would put parcel values into the wrong properties. The status alias needs a JVM getter name of
 * its own because the Status property already takes getStatus.
 */
data class TvamCustomerInsuranceStatusCheckResponseData(

    @SerializedName(value = "TvamOrderRefNo")
    val TvamOrderRefNo: String?,

    @SerializedName(value = "CustomerId")
    val CustomerId: String?,

    @SerializedName(value = "PaymentRefNo")
    val paymentRefNo: String?,

    @SerializedName(value = "BookingRefNo")
    val BookingRefNo: String?,

    @SerializedName(value = "ModuleRefno")
    val ModuleRefno: String?,

    @SerializedName(value = "Status")
    val Status: String?,

    @SerializedName(value = "ErrorCode")
    val ErrorCode: String?,

    @SerializedName(value = "ErrorMessage")
    val ErrorMessage: String?,

    @SerializedName(value = "Amount")
    val amount: String?,

    @SerializedName(value = "CustomerFirstName")
    val customerFirstName: String?,

    @SerializedName(value = "CustomerLastName")
    val customerLastName: String?,

    @SerializedName(value = "CustomerMobileNo")
    val CustomerMobileNo: String?,

    @SerializedName(value = "CustomerEmailId")
    val CustomerEmailId: String?,

    @SerializedName(value = "PolicyDownloadURL")
    val policyDownloadURL: String?,

    @SerializedName(value = "PolicyNumber")
    val policyNumber: String?,

    @SerializedName(value = "PaymentDetail")
    val paymentDetail: PaymentDetail?,

    @SerializedName(value = "APICallingCounter")
    val apiCallingCounter: Int,

    @SerializedName(value = "WaitInSeconds")
    val waitInSeconds: Int,

    @SerializedName(value = "PaymentDate")
    val PaymentDate: String?

): Parcelable {
    /** The status under the name the insurance payment screen reads. */
    @get:JvmName("statusValue") val status: String? get() = Status


    // Returns zero because none of these fields holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in exactly the order createFromParcel reads them. Strings may be null, since
    // writeString accepts null and readString returns it.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(TvamOrderRefNo)
        out.writeString(CustomerId)
        out.writeString(paymentRefNo)
        out.writeString(BookingRefNo)
        out.writeString(ModuleRefno)
        out.writeString(Status)
        out.writeString(ErrorCode)
        out.writeString(ErrorMessage)
        out.writeString(amount)
        out.writeString(customerFirstName)
        out.writeString(customerLastName)
        out.writeString(CustomerMobileNo)
        out.writeString(CustomerEmailId)
        out.writeString(policyDownloadURL)
        out.writeString(policyNumber)

        // Presence marker: 0 for a missing payment detail, 1 followed by its data otherwise
        if (paymentDetail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // PaymentDetail writes its fields inline with the same flags. Its reader must consume
            // exactly what it writes, or the two ints that follow would be misread.
            paymentDetail.writeToParcel(out, flags)
        }

        // The two Ints are non-null, so they are written directly with no presence marker.
        out.writeInt(apiCallingCounter)
        out.writeInt(waitInSeconds)
        out.writeString(PaymentDate)
    }

    // Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
    // up when it unparcels this class.
    companion object CREATOR : Parcelable.Creator<TvamCustomerInsuranceStatusCheckResponseData> {
        override fun createFromParcel(parcel: Parcel): TvamCustomerInsuranceStatusCheckResponseData {
            // Each readString fills the parameter at the same index as its write. For example, the
            // sixth read fills Status because Status is the sixth string written. A marker of 0
            // gives a null payment detail, and any other value reads a PaymentDetail.
            return TvamCustomerInsuranceStatusCheckResponseData(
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
                if (parcel.readInt() == 0) null else parcelableCreator<PaymentDetail>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString())
        }

        /**
         * Gives an array of the requested size whose slots all start as null.
         */
        override fun newArray(size: Int): Array<TvamCustomerInsuranceStatusCheckResponseData?> {
            return arrayOfNulls(size)
        }
    }

}
