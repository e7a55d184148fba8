/*
 * Carries one biller category that Gson fills from JSON and that can pass between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, or values land in the wrong properties.
 */
package com.wellevo.tvamapp.billpayments.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillerCategoryObject(
    @SerializedName("CategoryName") val categoryName: String?,
    @SerializedName("CategoryId") val categoryId: String?,
    @SerializedName("CategorySortOrder") val categorySortOrder: Int,
    @SerializedName("CategoryIconURL") val categoryIconURL: String?,
    @SerializedName("IsActive") val isActive: Boolean
): Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and isActive comes back
     * true for any nonzero byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeString(categoryId)
        parcel.writeInt(categorySortOrder)
        parcel.writeString(categoryIconURL)
        parcel.writeByte(if (isActive) 1 else 0)
    }

    /**
     * Android looks up this creator by the name CREATOR when it rebuilds instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<BillerCategoryObject> {
        override fun createFromParcel(parcel: Parcel): BillerCategoryObject {
            return BillerCategoryObject(parcel)
        }

        override fun newArray(size: Int): Array<BillerCategoryObject?> {
            return arrayOfNulls(size)
        }
    }
}
