/*
 * Describes one biller card, parsed by Gson from its SerializedName keys and passed between
 * Android components as a Parcelable. writeToParcel writes CardSort as an Int between the strings.
 * The Parcel constructor, which CREATOR calls, reads the same eight values in the same order.
 */
package com.wellevo.tvamapp.billpayments.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillerCardObject  (
        @SerializedName("CardId") val CardId  : String?,
        @SerializedName("CardSort") val CardSort  : Int,
        @SerializedName("CardStartDate") val CardStartDate  : String?,
        @SerializedName("CardEndDate") val CardEndDate  : String?,
        @SerializedName("CardTitle") val cardTitle  : String?,
        @SerializedName("CardDescription") val cardDescription  : String?,
        @SerializedName("CardIcon") val cardIcon  : String?,
        @SerializedName("CardBackgroundImage") val cardBackgroundImage  : String?
): Parcelable {
        /**
         * Order must match writeToParcel: the second read is readInt because CardSort is written
         * with writeInt, and reading it as a string would shift every later field.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(CardId)
                parcel.writeInt(CardSort)
                parcel.writeString(CardStartDate)
                parcel.writeString(CardEndDate)
                parcel.writeString(cardTitle )
                parcel.writeString(cardDescription)
                parcel.writeString(cardIcon)
                parcel.writeString(cardBackgroundImage)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<BillerCardObject> {
                override fun createFromParcel(parcel: Parcel): BillerCardObject {
                        return BillerCardObject(parcel)
                }

                /**
                 * Yields size null slots; createFromParcel supplies the actual elements.
                 */
                override fun newArray(size: Int): Array<BillerCardObject?> {
                        return arrayOfNulls(size)
                }
        }

}
