/*
 * Holds one coupon as parsed from JSON by Gson and lets it travel between Android components as a
 * Parcelable. writeToParcel lays down the five strings in declaration order, then the count of
 * terms, then each term's own parcel data. createFromParcel reads everything back in exactly that
 * order, so any field that is added or reordered must be changed in both methods together.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class CouponDetails(
    @SerializedName("Title")
    val title: String,
    @SerializedName("CouponCode")
    val couponCode: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("Image")
    val image: String,
    @SerializedName("ButtonText")
    val buttonText: String,
    @SerializedName("termAndConditions")
    val termAndConditions: List<TermAndCondition>
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CouponDetails> {
        override fun createFromParcel(parcel: Parcel): CouponDetails {
            // Each string is forced non-null with !!, so a parcel holding a null in any of these
            // five slots throws a NullPointerException while it is being read.
            return CouponDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // list is stored as its size followed by each entry
                List(parcel.readInt()) { parcelableCreator<TermAndCondition>().createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<CouponDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(couponCode)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(buttonText)
        parcel.writeInt(termAndConditions.size)
        for (termAndCondition in termAndConditions) {
            termAndCondition.writeToParcel(parcel, flags)
        }
    }
}
