/*
 * Carries a recharge booking with a nested payment reply; Gson fills it from JSON and it
 * implements Parcelable by hand. writeToParcel and the Parcel constructor must handle the fields
 * in the same order, and CREATOR rebuilds instances from that stream.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MobileRechargeData(
    @SerializedName("BookingId")
    val bookingId: String?,
    @SerializedName("ServiceName")
    val serviceName: String?,
    @SerializedName("Amount")
    val amount: Float,
    @SerializedName("CustomerFirstName")
    val customerFirstName: String?,
    @SerializedName("CustomerLastName")
    val customerLastName: String?,
    @SerializedName("CustomerMobileNo")
    val customerMobileNo: String?,
    @SerializedName("CustomerEmailID")
    val customerEmailID: String?,
    @SerializedName("TvamOrderRefno")
    val tvamOrderRefno: String?,
    @SerializedName("paymentReponse")
    val paymentReponse: PaymentReponse?
) : Parcelable {
    /**
     * Reads values back in exactly the order writeToParcel wrote them; any mismatch would shift
     * every later field. The nested payment object is read with its own class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(PaymentReponse::class.java.classLoader)
    )

    /**
     * Writes all nine fields in constructor order. amount is a non-null Float, so it is written as
     * a plain float, while the string fields may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingId)
        parcel.writeString(serviceName)
        parcel.writeFloat(amount)
        parcel.writeString(customerFirstName)
        parcel.writeString(customerLastName)
        parcel.writeString(customerMobileNo)
        parcel.writeString(customerEmailID)
        parcel.writeString(tvamOrderRefno)
        parcel.writeParcelable(paymentReponse, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android Parcelable framework looks up this object by the name CREATOR to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MobileRechargeData> {
        override fun createFromParcel(parcel: Parcel): MobileRechargeData {
            return MobileRechargeData(parcel)
        }

        /**
         * Returns an array of nulls that the framework fills in.
         */
        override fun newArray(size: Int): Array<MobileRechargeData?> {
            return arrayOfNulls(size)
        }
    }

}
