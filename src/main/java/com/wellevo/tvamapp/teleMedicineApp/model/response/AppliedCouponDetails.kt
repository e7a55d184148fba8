/*
 * Holds the pricing breakdown for an applied coupon, filled by Gson from the keys named in each
 * annotation, and makes it Parcelable so it can be passed between Android components.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AppliedCouponDetails(
    @SerializedName("CouponCode") 
    val couponCode: String,
    @SerializedName("ConsultationFee") 
    val consultationFee: Int,
    @SerializedName("Discount") 
    val discount: Int,
    @SerializedName("AdditionalCharges") 
    val additionalCharges: Int,
    @SerializedName("AdditionalTaxes") 
    val additionalTaxes: Int,
    @SerializedName("InvoiceAmount") 
    val invoiceAmount: Int,
    @SerializedName("tvamAdvance") 
    val tvamAdvance: Int,
    @SerializedName("TotalAmount") 
    val totalAmount: Int,
    @SerializedName("TvamAdvanceUsed") 
    val tvamAdvanceUsed: Int
) : Parcelable {
    /**
     * Reads values by position, so the order must match writeToParcel exactly, or each field gets
     * a neighbour's value; a null coupon code in the parcel throws here because of the non-null
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponCode)
        parcel.writeInt(consultationFee)
        parcel.writeInt(discount)
        parcel.writeInt(additionalCharges)
        parcel.writeInt(additionalTaxes)
        parcel.writeInt(invoiceAmount)
        parcel.writeInt(tvamAdvance)
        parcel.writeInt(totalAmount)
        parcel.writeInt(tvamAdvanceUsed)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppliedCouponDetails> {
        override fun createFromParcel(parcel: Parcel): AppliedCouponDetails {
            return AppliedCouponDetails(parcel)
        }

        override fun newArray(size: Int): Array<AppliedCouponDetails?> {
            return arrayOfNulls(size)
        }
    }
}
