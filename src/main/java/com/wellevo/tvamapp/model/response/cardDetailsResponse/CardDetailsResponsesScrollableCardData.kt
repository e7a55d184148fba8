/*
 * Holds one scrollable card read by Gson from the JSON keys named in its annotations, and makes it
 * Parcelable so it can travel between Android components. A Parcel stores values without names, so
 * writeToParcel and the Parcel constructor must keep the same field order. When the platform
 * rebuilds a card, it calls the CREATOR companion, which delegates to that constructor.
 */
package com.wellevo.tvamapp.model.response.cardDetailsResponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null.
 */
data class CardDetailsResponsesScrollableCardData(
  @field:SerializedName("CardTitle") val cardTitle: String?,
  @field:SerializedName("ButtonText") val buttonText: String?,
  @field:SerializedName("CardIcon") val cardIcon: String?,
  @field:SerializedName("CardID") val cardID: String?,
  @field:SerializedName("CardType") val cardType: String?,
  @field:SerializedName("CardTab") val cardTab: String?,
  @field:SerializedName("CardCategory") val cardCategory: String?,
  @field:SerializedName("CardColor") val cardColor: String?,
  @field:SerializedName("CardSize") val cardSize: String?,
  @field:SerializedName("CardStatus") val cardStatus: String?,
  @field:SerializedName("CardTargetId") val cardTargetId: String?,
  @field:SerializedName("CreatedDate") val createdDate: String?,
  @field:SerializedName("CardSort") val cardSort: Int?,
  @field:SerializedName("FormatType") val formatType: String?,
  @field:SerializedName("CardAction") val cardAction: String?,
  @field:SerializedName("DetailedLinkText") val detailedLinkText: String?,
  @field:SerializedName("ButtonColor") val buttonColor: String?,
  @field:SerializedName("CardDescription") val cardDescription: String?,
) : Parcelable {
  /**
   * Reads values in the same order writeToParcel wrote them: twelve strings, then cardSort, then
   * five more strings. Adding or moving a field means changing both methods together.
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
    parcel.readValue(Int::class.java.classLoader) as? Int,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(cardTitle)
    parcel.writeString(buttonText)
    parcel.writeString(cardIcon)
    parcel.writeString(cardID)
    parcel.writeString(cardType)
    parcel.writeString(cardTab)
    parcel.writeString(cardCategory)
    parcel.writeString(cardColor)
    parcel.writeString(cardSize)
    parcel.writeString(cardStatus)
    parcel.writeString(cardTargetId)
    parcel.writeString(createdDate)
    // cardSort goes through writeValue rather than writeInt, so a null Int survives the round
    // trip. The reader casts it back with as? Int, which yields null for a null value.
    parcel.writeValue(cardSort)
    parcel.writeString(formatType)
    parcel.writeString(cardAction)
    parcel.writeString(detailedLinkText)
    parcel.writeString(buttonColor)
    parcel.writeString(cardDescription)
  }

  /**
   * Returns 0 because none of the fields holds a file descriptor.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
   * requires.
   */
  companion object CREATOR : Parcelable.Creator<CardDetailsResponsesScrollableCardData> {
    override fun createFromParcel(parcel: Parcel): CardDetailsResponsesScrollableCardData {
      return CardDetailsResponsesScrollableCardData(parcel)
    }

    /**
     * Returns a null-filled array of the requested size, for use when arrays of these cards are
     * read from a Parcel.
     */
    override fun newArray(size: Int): Array<CardDetailsResponsesScrollableCardData?> {
      return arrayOfNulls(size)
    }
  }
}
