/*
 * Holds a payment record that Gson fills from JSON through the serialized names, and flattens it
 * into an Android Parcel so it can be passed between components. writeToParcel and
 * createFromParcel must stay in step: both handle fields in constructor order, and each nullable
 * non-string field is preceded by an int marker, 0 for null and 1 for present. The nested
 * UPIDetails and RefundDetails objects are written by their own writeToParcel and rebuilt through
 * their CREATORs.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import android.os.Parcel
import android.os.Parcelable

import com.wellevo.tvamapp.model.response.UPIDetails
import com.google.gson.annotations.SerializedName

data class PaymentDetails(
    @SerializedName("Amount") val amount: Double?,
    @SerializedName("InvoiceNo") val invoiceNo: String?,
    @SerializedName("ServiceName") val serviceName: String?,
    @SerializedName("CustomerFirstName") val customerFirstName: String?,
    @SerializedName("CustomerLastName") val customerLastName: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("MobileNo") val customerMobileNo: String?,
    @SerializedName("PaymentStatus") val PaymentStatus: String?,
    @SerializedName("PaymentMode") val PaymentMode: String?,
    @SerializedName("PaymentGatewayID") val PaymentGatewayID: String?,
    @SerializedName("CardNumber") val CardNumber:String?,
    @SerializedName("PaymentRefNo") val PaymentRefNo:String?,
    @SerializedName("UPIDetails") val uPIDetails:UPIDetails?,
    @SerializedName("GatewayType") var GatewayType:String?,
    @SerializedName("TransactionID") var transactionId:String?,
    @SerializedName("IsRefunded") var isRefunded:Boolean?,
    @SerializedName("RefundDetails") var refundDetails:RefundDetails?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){

            // A Double cannot be written as null, so a marker comes first: an amount of 250.0
            // writes 1 then 250.0, while null writes only 0.
            if (amount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(amount)
            }

            // Strings need no marker because writeString accepts null and readString returns it.
            writeString(invoiceNo)
            writeString(serviceName)
            writeString(customerFirstName)
            writeString(customerLastName)
            writeString(email)
            writeString(customerMobileNo)
            writeString(PaymentStatus)
            writeString(PaymentMode)
            writeString(PaymentGatewayID)
            writeString(CardNumber)
            writeString(PaymentRefNo)

            // A nested object's fields follow its marker inline, so its own write and read order
            // must also match.
            if (uPIDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                uPIDetails.writeToParcel(parcel, flags)
            }

            writeString(GatewayType)
            writeString(transactionId)

            // The Boolean takes two ints, the marker and then 1 or 0: false writes 1,0, and null
            // writes only 0.
            if (isRefunded == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if(isRefunded!!) 1 else 0)
            }

            if (refundDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                refundDetails!!.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<PaymentDetails> {
        override fun createFromParcel(parcel: Parcel): PaymentDetails {

            // Arguments are evaluated left to right, so each marker is read before its value and
            // the sequence mirrors writeToParcel.
            return PaymentDetails(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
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
                if (parcel.readInt() == 0) null else UPIDetails.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()!=0,
                if (parcel.readInt() == 0) null else RefundDetails.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns a null-filled array that the framework fills when it unpacks arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<PaymentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
