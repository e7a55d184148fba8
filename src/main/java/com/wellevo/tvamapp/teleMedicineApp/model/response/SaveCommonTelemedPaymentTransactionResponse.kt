/*
 * Holds a server reply whose JSON keys Gson maps onto these properties, and lets the object travel
 * through an Android Parcel. writeToParcel writes every field in a fixed order, and the Parcel
 * constructor reads them back in that same order. The one non-string field, amount, goes in as a
 * presence flag followed by the double when present. Adding, removing or reordering a field means
 * changing both sides the same way, or every later value is read into the wrong property.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveCommonTelemedPaymentTransactionResponse(
    @SerializedName("BillPaymentRefNo") val billPaymentRefNo: String?,
    @SerializedName("ServiceName") val serviceName: String?,
    @SerializedName("Amount")  val amount: Double?,
    @SerializedName("CustomerFirstName") val customerFirstName: String?,
    @SerializedName("CustomerLastName") val customerLastName: String?,
    @SerializedName("CustomerMobileNo") val customerMobileNo: String?,
    @SerializedName("CustomerEmailID") val customerEmailID: String?,
    @SerializedName("TvamOrderRefno") val tvamOrderRefno: String?,
    @SerializedName("PaymentRefNo") var paymentRefNo: String?,
    @SerializedName("PaymentStatus") var paymentStatus: String?,
    @SerializedName("GatewayType") var gatewayType: String?,
    @SerializedName("PayerVPA") var VPA: String?,
    @SerializedName("VendorName") var vendorName: String?,
    @SerializedName("VendorLogo") var vendorLogo: String?,
    @SerializedName("PatientName") var patientName: String?,
    @SerializedName("SelectedMemberId") var selectedMemberId: String?,
    @SerializedName("ConsultationFor") var consultationFor: String?,
    @SerializedName("PreferredLanguage") var preferredLanguage: String?) : Parcelable {

    /**
     * Reads values strictly in the order writeToParcel writes them; readString gives back null
     * where a null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a missing amount; otherwise the double follows
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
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
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billPaymentRefNo)
        parcel.writeString(serviceName)
        // A flag always comes before the amount, so 250.0 is written as 1 then 250.0, while null
        // is written as a lone 0 and the reader then reads no double.
        if (amount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(customerFirstName)
        parcel.writeString(customerLastName)
        parcel.writeString(customerMobileNo)
        parcel.writeString(customerEmailID)
        parcel.writeString(tvamOrderRefno)
        parcel.writeString(paymentRefNo)
        parcel.writeString(paymentStatus)
        parcel.writeString(gatewayType)
        parcel.writeString(VPA)
        parcel.writeString(vendorName)
        parcel.writeString(vendorLogo)
        parcel.writeString(patientName)
        parcel.writeString(selectedMemberId)
        parcel.writeString(consultationFor)
        parcel.writeString(preferredLanguage)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it becomes the static CREATOR field that Android
     * looks up to rebuild this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SaveCommonTelemedPaymentTransactionResponse> {
        override fun createFromParcel(parcel: Parcel): SaveCommonTelemedPaymentTransactionResponse {
            return SaveCommonTelemedPaymentTransactionResponse(parcel)
        }

        override fun newArray(size: Int): Array<SaveCommonTelemedPaymentTransactionResponse?> {
            // Gives an array of the requested size filled with nulls, for the caller to fill.
            return arrayOfNulls(size)
        }
    }
}
