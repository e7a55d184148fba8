package com.wellevo.tvamapp.teleMedicineApp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each property follows the JSON key in its SerializedName, so the Kotlin name can differ from the
 * key, as VPA reads "PayerVPA". Every field is nullable, so a key missing from the response leaves
 * null.
 */
data class SaveCommonTelemedPaymentTransactionResponse(
    @SerializedName("BillPaymentRefNo") val BillPaymentRefNo: String?,
    @SerializedName("ServiceName") val ServiceName: String?,
    @SerializedName("Amount")  val Amount: Double?,
    @SerializedName("CustomerFirstName") val CustomerFirstName: String?,
    @SerializedName("CustomerLastName") val CustomerLastName: String?,
    @SerializedName("CustomerMobileNo") val CustomerMobileNo: String?,
    @SerializedName("CustomerEmailID") val CustomerEmailID: String?,
    @SerializedName("TvamOrderRefno") val TvamOrderRefno: String?,
    @SerializedName("PaymentRefNo") var PaymentRefNo: String?,
    @SerializedName("PaymentStatus") var PaymentStatus: String?,
    @SerializedName("GatewayType") var GatewayType: String?,
    @SerializedName("PayerVPA") var VPA: String?,
    @SerializedName("VendorName") var VendorName: String?,
    @SerializedName("VendorLogo") var VendorLogo: String?,
    @SerializedName("PatientName") var PatientName: String?,
    @SerializedName("SelectedMemberId") var SelectedMemberId: String?,
    @SerializedName("ConsultationFor") var ConsultationFor: String?,
    @SerializedName("PreferredLanguage") var PreferredLanguage: String?) : Parcelable {

    /**
     * Reads must run in exactly the order writeToParcel writes, since a parcel carries no field
     * names. Adding or moving a field means changing both places.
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
        parcel.writeString(BillPaymentRefNo)
        parcel.writeString(ServiceName)
        // A nullable Double has no null marker of its own, so a 0/1 flag goes first and the double
        // follows only when present. For 250.0 the parcel holds 1 then 250.0.
        if (Amount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(Amount)
        }
        parcel.writeString(CustomerFirstName)
        parcel.writeString(CustomerLastName)
        parcel.writeString(CustomerMobileNo)
        parcel.writeString(CustomerEmailID)
        parcel.writeString(TvamOrderRefno)
        parcel.writeString(PaymentRefNo)
        parcel.writeString(PaymentStatus)
        parcel.writeString(GatewayType)
        parcel.writeString(VPA)
        parcel.writeString(VendorName)
        parcel.writeString(VendorLogo)
        parcel.writeString(PatientName)
        parcel.writeString(SelectedMemberId)
        parcel.writeString(ConsultationFor)
        parcel.writeString(PreferredLanguage)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static field named CREATOR to rebuild this type from a parcel, so the
     * companion object must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<SaveCommonTelemedPaymentTransactionResponse> {
        override fun createFromParcel(parcel: Parcel): SaveCommonTelemedPaymentTransactionResponse {
            return SaveCommonTelemedPaymentTransactionResponse(parcel)
        }

        /**
         * Slots start as null until filled.
         */
        override fun newArray(size: Int): Array<SaveCommonTelemedPaymentTransactionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
