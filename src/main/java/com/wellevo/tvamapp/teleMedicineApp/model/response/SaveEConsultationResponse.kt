/*
 * Gson maps JSON keys to these nested response models, and Parcelable lets the booking data travel
 * between Android components. SaveEConsultationResponse wraps the status flag, message and error
 * code around SaveEConsultationResponseData. That data embeds PaymentResponseData, which may hold
 * UPIPaymentDetailData. Each class writes its fields into the parcel and then hands the same
 * parcel to its child class. Each CREATOR reads the fields back in the same order.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON body that lacks a key can still be read, and callers must
 * check success and data before use.
 */
data class SaveEConsultationResponse(
    @SerializedName("Success")
    val success: Boolean?,
    @SerializedName("Data")
    val data: SaveEConsultationResponseData?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("ErrorCode")
    val errorCode: String?
) {
    /**
     * The booking detail is the only Parcelable level reached from the outer response. Here
     * paymentReponse is declared non-null, unlike the other fields.
     */
    data class SaveEConsultationResponseData(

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
        var paymentReponse: PaymentResponseData,

    ) : Parcelable {

        /**
         * The write order must match the read order in createFromParcel field for field. Swapping
         * two writes would shift every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(bookingId)
            parcel.writeString(serviceName)
            // A leading int flag marks whether the amount is present
            val amount = amount
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(amount)
            }
            parcel.writeString(customerFirstName)
            parcel.writeString(customerLastName)
            parcel.writeString(customerMobileNo)
            parcel.writeString(customerEmailID)
            parcel.writeString(tvamOrderRefno)
            // The payment data is written inline with no presence flag, so the reader must call
            // PaymentResponseData.CREATOR at exactly this point.
            paymentReponse.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks
         * up when rebuilding instances.
         */
        companion object CREATOR : Parcelable.Creator<SaveEConsultationResponseData> {
            /**
             * If amount was null, the reader sees 0 and reads no double. If it was 12.5, the
             * reader sees 1 and then reads 12.5.
             */
            override fun createFromParcel(parcel: Parcel): SaveEConsultationResponseData {
                return SaveEConsultationResponseData(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    PaymentResponseData.CREATOR.createFromParcel(parcel)
                )
            }

            /**
             * Returns an array of the requested size filled with nulls, for Parcel to fill when it
             * reads arrays of this type.
             */
            override fun newArray(size: Int): Array<SaveEConsultationResponseData?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Holds the payment outcome nested inside the booking data. It is parcelled after the booking
     * fields and before any UPI detail.
     */
    data class PaymentResponseData(

        @SerializedName("PaymentRefNo")
        val paymentRefNo: String?,

        @SerializedName("PaymentStatus")
        val paymentStatus: String?,

        @SerializedName("GatewayType")
        val gatewayType: String?,

        @SerializedName("UPIPaymentDetail")
        var UPIPaymentDetailData: UPIPaymentDetailData?,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paymentRefNo)
            parcel.writeString(paymentStatus)
            parcel.writeString(gatewayType)
            // A leading int flag marks whether the UPI details are present
            val upiDetail = UPIPaymentDetailData
            if (upiDetail == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The UPI detail's own fields follow the flag directly in the same parcel.
                upiDetail.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PaymentResponseData> {
            override fun createFromParcel(parcel: Parcel): PaymentResponseData {
                return PaymentResponseData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else UPIPaymentDetailData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PaymentResponseData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UPIPaymentDetailData(

        @SerializedName("PayerVPA")
        val VPA: String?,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(VPA)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UPIPaymentDetailData> {
            override fun createFromParcel(parcel: Parcel): UPIPaymentDetailData {
                // Reads the single payer string written by writeToParcel above.
                return UPIPaymentDetailData(parcel.readString())
            }

            override fun newArray(size: Int): Array<UPIPaymentDetailData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
