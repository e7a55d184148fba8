/*
 * Models a JSON reply to a logged payment, with fields mapped by Gson from capitalised keys, and
 * lets its nested payment data be written to and rebuilt from an Android Parcel. The outer class
 * holds a success flag, a message and one LogPaymentDetailsResponseData; that data nests a
 * PaymentResponseData, which in turn nests a UPIPaymentDetailData. Each nested class writes its
 * fields in a fixed order and its Parcel constructor reads them back in that same order, so
 * adding, removing or moving a field means changing both sides together. A nested object is
 * preceded by an int presence flag, and the parent hands the rest of the Parcel to the child's
 * writeToParcel or CREATOR.
 */
package com.wellevo.tvamapp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The outer class is not Parcelable itself, so only data or its nested classes can go through a
 * Parcel. Every field is nullable because Gson leaves a missing JSON key as null.
 */
data class LogPaymentDetailsResponse (
    @SerializedName( "Success")  val success : Boolean?,
    @SerializedName( "Data") val data : LogPaymentDetailsResponseData?,
    @SerializedName( "Message") val message : String?
){


    data class LogPaymentDetailsResponseData (

        @SerializedName( "BookingId" ) var bookingId : String?,
        @SerializedName( "ServiceName" ) var serviceName : String?,
        @SerializedName( "Amount" ) var amount : Double?,
        @SerializedName( "CustomerFirstName" ) var customerFirstName : String?,
        @SerializedName( "CustomerLastName" ) var customerLastName : String?,
        @SerializedName( "CustomerMobileNo" ) var customerMobileNo : String?,
        @SerializedName( "CustomerEmailID" ) var customerEmailID : String?,
        @SerializedName( "TvamOrderRefno" ) var tvamOrderRefno : String?,
        @SerializedName( "paymentReponse" ) var paymentReponse : PaymentResponseData?

    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them; one mismatch shifts every
         * later read and yields wrong values or read errors.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // A 0 flag marks a null amount, because a Double cannot be written to a Parcel as
                // null.
                if (it == 0) {
                    null
                } else {
                    parcel.readDouble()
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // Flag 0 means writeToParcel found paymentReponse null and wrote nothing after the
                // flag.
                if (it == 0) {
                    null
                } else {
                    // The nested object is read inline from the current Parcel position, in the
                    // same step as its flag, instead of as a separately typed Parcelable.
                    PaymentResponseData.CREATOR.createFromParcel(parcel)
                }
            }
        )

        /**
         * Nullable strings go straight to writeString; only amount and paymentReponse need a 0/1
         * presence flag. Example: an amount of 150.0 writes int 1 then double 150.0, while a null
         * amount writes only int 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(bookingId)
            parcel.writeString(serviceName)
            amount.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            parcel.writeString(customerFirstName)
            parcel.writeString(customerLastName)
            parcel.writeString(customerMobileNo)
            parcel.writeString(customerEmailID)
            parcel.writeString(tvamOrderRefno)
            paymentReponse.let {
                if(it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion named CREATOR becomes the static CREATOR field that Android looks up to
         * rebuild the object; newArray returns an all-null array for the caller to fill.
         */
        companion object CREATOR : Parcelable.Creator<LogPaymentDetailsResponseData> {
            override fun createFromParcel(parcel: Parcel): LogPaymentDetailsResponseData {
                return LogPaymentDetailsResponseData(parcel)
            }

            override fun newArray(size: Int): Array<LogPaymentDetailsResponseData?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Parcel layout is three strings, then an int flag, then the UPI detail only when the flag is
     * 1.
     */
    data class PaymentResponseData (

        @SerializedName( "PaymentRefNo" ) val paymentRefNo : String?,
        @SerializedName( "PaymentStatus" ) val paymentStatus : String?,
        @SerializedName( "GatewayType" ) val gatewayType : String?,
        @SerializedName( "UPIPaymentDetail" ) var UPIPaymentDetailData : UPIPaymentDetailData?


    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    // Example: a null UPIPaymentDetailData is written as int 0 alone, while a
                    // present one is written as int 1 followed by its single VPA string, which
                    // this call reads back.
                    LogPaymentDetailsResponse.UPIPaymentDetailData.CREATOR.createFromParcel(parcel)
                }
            }
        )

        /**
         * The order here must mirror the Parcel constructor above, and a change to the UPI class's
         * layout changes this one's too.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paymentRefNo)
            parcel.writeString(paymentStatus)
            parcel.writeString(gatewayType)
            this.UPIPaymentDetailData.let {
                if(it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PaymentResponseData> {
            override fun createFromParcel(parcel: Parcel): PaymentResponseData {
                return PaymentResponseData(parcel)
            }

            override fun newArray(size: Int): Array<PaymentResponseData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds only the payer VPA, so its Parcel form is one string that may be null, with no
     * presence flag of its own.
     */
    data class UPIPaymentDetailData (

        @SerializedName( "PayerVPA" ) val vpa : String?

    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(vpa)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UPIPaymentDetailData> {
            override fun createFromParcel(parcel: Parcel): UPIPaymentDetailData {
                return UPIPaymentDetailData(parcel)
            }

            override fun newArray(size: Int): Array<UPIPaymentDetailData?> {
                return arrayOfNulls(size)
            }
        }

    }
}
