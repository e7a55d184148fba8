/*
 * Models the JSON reply to saving a health-insurance booking, which Gson fills through the
 * SerializedName keys: a success flag, a message and a data block holding booking, customer and
 * payment fields. The data block and its nested payment and UPI payer records implement
 * Parcelable, so they can be written to an Android Parcel; the outer wrapper does not. Each
 * writeToParcel puts fields in a fixed order, and each CREATOR reads them back in that same order.
 * Nested objects are written inline after a 0/1 presence flag, so the write and read sequences of
 * all three classes must change together.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveHealthInsuranceResponse(
    @SerializedName("Success")
    val success: Boolean?,
    @SerializedName("Data")
    val data: SaveHealthInsuranceResponseData?,
    @SerializedName("Message")
    val message: String?
) {
    /**
     * Every field is a nullable var because any key may be absent from the reply; only this block,
     * not the wrapper, can go into a Parcel.
     */
    data class SaveHealthInsuranceResponseData(
        @SerializedName("BookingId")
        var bookingId: String?,
        @SerializedName("ServiceName")
        var serviceName: String?,
        @SerializedName("Amount")
        var amount: Double?,

        @SerializedName("CustomerFirstName")
        var customerFirstName: String?,
        @SerializedName("CustomerLastName")
        var customerLastName: String?,
        @SerializedName("CustomerMobileNo")
        var customerMobileNo: String?,
        @SerializedName("CustomerEmailID")
        var customerEmailID: String?,
        @SerializedName("TvamOrderRefno")
        var tvamOrderRefno: String?,
        @SerializedName("paymentReponse")
        var paymentReponse: PaymentResponseData?

    ) : Parcelable {
        /**
         * Writes all nine fields in constructor order; createFromParcel must read them in exactly
         * this sequence, or every later field is read from the wrong position.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(bookingId)
            out.writeString(serviceName)

            // Parcel has no nullable double, so a 0/1 flag comes before the value. A null amount
            // writes only the 0; an amount of 250.0 writes 1 and then 250.0.
            if (amount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(amount!!)
            }

            out.writeString(customerFirstName)
            out.writeString(customerLastName)
            out.writeString(customerMobileNo)
            out.writeString(customerEmailID)
            out.writeString(tvamOrderRefno)

            // The nested payment record gets the same 0/1 presence flag, and its fields follow
            // inline with no class name, so the reader must call PaymentResponseData.CREATOR
            // itself.
            if (paymentReponse == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                paymentReponse!!.writeToParcel(out,flags)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SaveHealthInsuranceResponseData> = object : Parcelable.Creator<SaveHealthInsuranceResponseData> {
                override fun createFromParcel(parcel: Parcel) : SaveHealthInsuranceResponseData {
                    // Each readInt here consumes a presence flag: 0 yields null and reads nothing
                    // more for that field, and any other value reads the double or nested record
                    // that follows.
                    return SaveHealthInsuranceResponseData(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble() ,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt()==0) null else
                            PaymentResponseData.CREATOR.createFromParcel(parcel)
                    )
                }

                // Required by Parcelable.Creator; returns an array of the requested size with
                // every slot null.
                override fun newArray(size: Int): Array<SaveHealthInsuranceResponseData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Payment outcome nested in the data block; its fields are written inline inside the parent's
     * parcel rather than as a separate parcelable.
     */
    data class PaymentResponseData(
        @SerializedName("PaymentRefNo")
        val paymentRefNo: String?,
        @SerializedName("PaymentStatus")
        val paymentStatus:String?,
        @SerializedName("GatewayType")
        val gatewayType :String?,
        @SerializedName("UPIPaymentDetail")
        var uPIPaymentDetailData: UPIPaymentDetailData?
    ): Parcelable{
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(paymentRefNo)
            out.writeString(paymentStatus)
            out.writeString(gatewayType)
            // A null UPI detail writes only 0; otherwise it writes 1 followed by the payer VPA
            // string, which createFromParcel reads back in the same way.
            if(uPIPaymentDetailData==null){
                out.writeInt(0)
            }
            else{
                out.writeInt(1)
                uPIPaymentDetailData!!.writeToParcel(out,flags)
            }

        }

        override fun describeContents(): Int {
            return 0
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentResponseData> = object : Parcelable.Creator<PaymentResponseData> {
                override fun createFromParcel(parcel: Parcel) : PaymentResponseData {
                    return PaymentResponseData(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),

                        if(parcel.readInt()==0) null
                        else UPIPaymentDetailData.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<PaymentResponseData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds only the payer VPA, so its parcel form is a single string that may be null.
     */
    data class UPIPaymentDetailData(
        @SerializedName("PayerVPA")
        val vpa: String?
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(vpa)
        }

        override fun describeContents(): Int {
            return 0
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UPIPaymentDetailData> = object : Parcelable.Creator<UPIPaymentDetailData> {
                override fun createFromParcel(parcel: Parcel) : UPIPaymentDetailData {
                    return UPIPaymentDetailData(
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<UPIPaymentDetailData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
