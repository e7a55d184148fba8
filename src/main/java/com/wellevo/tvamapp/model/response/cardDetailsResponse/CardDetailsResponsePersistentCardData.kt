/*
 * Holds one card record whose fields Gson fills from the JSON keys named in the annotations, and
 * lets it pass between Android components as a Parcelable. writeToParcel flattens the sixteen
 * fields in declaration order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Adding, removing or reordering a field means changing both sequences
 * together.
 */
package com.wellevo.tvamapp.model.response.cardDetailsResponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardDetailsResponsePersistentCardData(
    @SerializedName("CardText")
    val cardText:String?,
    @SerializedName("Amount")
    val amount:String?,
    @SerializedName("CardIcon")
    val cardIcon:String?,
    @SerializedName("CancelText")
    val cancelText:String?,
    @SerializedName("Cancellable")
    val cancellable:String?,
    @SerializedName("CardID")
    val cardID:String?,
    @SerializedName("CardType")
    val cardType:String?,
    @SerializedName("CardTab")
    val cardTab:String?,
    @SerializedName("CardCategory")
    val cardCategory:String?,
    @SerializedName("CardColor")
    val cardColor:String?,
    @SerializedName("CardSize")
    val cardSize:String?,
    @SerializedName("CardStatus")
    val cardStatus:String?,
    @SerializedName("CardTargetId")
    val cardTargetId:String?,
    @SerializedName("CardSort")
    val cardSort:Int?,
    @SerializedName("FormatType")
    val formatType:String?,
    @SerializedName("CardAction")
    val cardAction:String?
): Parcelable {
    /**
     * Each read must match the write at the same position, or values shift into the wrong fields.
     * cardSort is read with readValue and cast with as?, so a written null comes back as null.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardText)
        parcel.writeString(amount)
        parcel.writeString(cardIcon)
        parcel.writeString(cancelText)
        parcel.writeString(cancellable)
        parcel.writeString(cardID)
        parcel.writeString(cardType)
        parcel.writeString(cardTab)
        parcel.writeString(cardCategory)
        parcel.writeString(cardColor)
        parcel.writeString(cardSize)
        parcel.writeString(cardStatus)
        parcel.writeString(cardTargetId)
        // writeValue is used instead of writeInt because cardSort is nullable; it records a type
        // tag that readValue needs on the way back.
        parcel.writeValue(cardSort)
        parcel.writeString(formatType)
        parcel.writeString(cardAction)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs a static CREATOR, and naming the companion object CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<CardDetailsResponsePersistentCardData> {
        override fun createFromParcel(parcel: Parcel): CardDetailsResponsePersistentCardData {
            return CardDetailsResponsePersistentCardData(parcel)
        }

        override fun newArray(size: Int): Array<CardDetailsResponsePersistentCardData?> {
            // Returns an array of the requested size filled with nulls.
            return arrayOfNulls(size)
        }
    }
}
