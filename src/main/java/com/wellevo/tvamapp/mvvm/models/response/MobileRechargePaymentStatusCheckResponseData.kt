/*
 * Holds the Data object of a payment status check, which Gson fills from JSON and which is passed
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and Creator.createFromParcel reads them back in exactly that order, so the two lists must always
 * change together. Nullable strings go through writeString and readString, which both carry null.
 * The nested payment detail is preceded by a 0 or 1 marker int, then followed by its own fields.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MobileRechargePaymentStatusCheckResponseData(
        @SerializedName("TvamOrderRefNo")
        val tvamOrderRefNo :String?,
        @SerializedName("CustomerId")
        val CustomerId : String?,
        @SerializedName("PaymentRefNo")
        val PaymentRefNo : String?,
        @SerializedName("BookingRefNo")
        val bookingRefNo : String?,
        @SerializedName("Status")
        val Status : String?,
        @SerializedName("ErrorCode")
        val ErrorCode : String?,
        @SerializedName("ErrorMessage")
        val ErrorMessage : String?,
        @SerializedName("ServiceName")
        val ServiceName: String?,
        @SerializedName("Amount")
        val amount: String?,
        @SerializedName("CustomerFirstName")
        val CustomerFirstName : String?,
        @SerializedName("CustomerLastName")
        val CustomerLastName: String?,
        @SerializedName("CustomerMobileNo")
        val CustomerMobileNo: String?,
        @SerializedName("CustomerEmailId")
        val CustomerEmailId : String?,
        @SerializedName("PolicyDownloadURL")
        val PolicyDownloadURL: String?,
        @SerializedName("PolicyNumber")
        val PolicyNumber: String?,
        @SerializedName("PaymentGatewayID")
        val paymentGatewayID : String?,
        @SerializedName("CardNumber")
        val cardNumber : String?,
        @SerializedName("APICallingCounter")
        val APICallingCounter : Int,
        @SerializedName("WaitInSeconds")
        val WaitInSeconds : Int,

    @SerializedName("BankIcon")
    val bankIcon : String?,

    @SerializedName("PaymentDetail")
    val paymentDetail: RechargePaymentDetail?

): Parcelable {
    // Android looks up a static CREATOR field by reflection when unparceling, and @JvmField
    // exposes the property as that plain static field instead of a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileRechargePaymentStatusCheckResponseData> = Creator()
    }

    class Creator : Parcelable.Creator<MobileRechargePaymentStatusCheckResponseData> {
        override fun createFromParcel(parcel: Parcel): MobileRechargePaymentStatusCheckResponseData {
            // The arguments are positional: the seventeen readString calls fill tvamOrderRefNo
            // through cardNumber, then two readInt calls fill APICallingCounter and WaitInSeconds,
            // then readString fills bankIcon.
            return MobileRechargePaymentStatusCheckResponseData(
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
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    // Only a marker of 1 reaches this call. A marker of 0 fails takeIf, so the let
                    // is skipped, paymentDetail becomes null and nothing more is read.
                    RechargePaymentDetail.CREATOR.createFromParcel(
                        parcel
                    )
                }
            )
        }

        /**
         * Returns an all-null array of the requested size for Parcel's typed-array reads.
         */
        override fun newArray(size: Int): Array<MobileRechargePaymentStatusCheckResponseData?> {
            return arrayOfNulls(size)
        }
    }

    // Zero declares that the written contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tvamOrderRefNo)
        out.writeString(CustomerId)
        out.writeString(PaymentRefNo)
        out.writeString(bookingRefNo)
        out.writeString(Status)
        out.writeString(ErrorCode)
        out.writeString(ErrorMessage)
        out.writeString(ServiceName)
        out.writeString(amount)
        out.writeString(CustomerFirstName)
        out.writeString(CustomerLastName)
        out.writeString(CustomerMobileNo)
        out.writeString(CustomerEmailId)
        out.writeString(PolicyDownloadURL)
        out.writeString(PolicyNumber)
        out.writeString(paymentGatewayID)
        out.writeString(cardNumber)
        out.writeInt(APICallingCounter)
        out.writeInt(WaitInSeconds)
        out.writeString(bankIcon)
        // The marker lets the reader tell a null detail from a present one. For null, only the int
        // 0 is written. Otherwise the detail's own writeToParcel appends its fields right after
        // the 1.
        if (paymentDetail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            paymentDetail.writeToParcel(out,flags)
        }
    }
}
