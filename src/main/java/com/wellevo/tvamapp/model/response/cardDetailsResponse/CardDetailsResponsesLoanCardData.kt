/*
 * Holds one loan card record as Gson fills it from JSON keys named in SerializedName, and lets
 * Android carry it between components inside a Parcel. writeToParcel writes all 27 fields in
 * declaration order, and the Parcel constructor reads them back in that same order. Reads are by
 * position only, so adding, removing or reordering a field means changing both lists identically.
 * The CREATOR companion is how the framework rebuilds an instance from a Parcel.
 */
package com.wellevo.tvamapp.model.response.cardDetailsResponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key that is absent from the JSON simply stays null here.
 */
data class CardDetailsResponsesLoanCardData(

    @SerializedName("CustomerID")
    val customerID: String?,
    @SerializedName("LoanIcon")
    val loanIcon: String?,
    @SerializedName("LoanAmount")
    val loanAmount: String?,
    @SerializedName("DueDate")
    val dueDate: String?,
    @SerializedName("LoanStatus")
    val loanStatus: String?,
    @SerializedName("LoanApplicationNo")
    val loanApplicationNo: String?,
    @SerializedName("RepaymentAmount")
    val repaymentAmount: String?,
    @SerializedName("AmountPaid")
    val amountPaid: String?,
    @SerializedName("Interest")
    val interest: String?,
    @SerializedName("Term")
    val term: String?,
    @SerializedName("CardTitle")
    val cardTitle: String?,
    @SerializedName("CardText")
    val cardText: String?,
    @SerializedName("CardID")
    val cardID: String?,
    @SerializedName("CardType")
    val cardType: String?,
    @SerializedName("CardTab")
    val cardTab: String?,
    @SerializedName("CardCategory")
    val cardCategory: String?,
    @SerializedName("CardColor")
    val cardColor: String?,
    @SerializedName("CardSize")
    val cardSize: String?,
    @SerializedName("CardPriority")
    val cardPriority: Int?,
    @SerializedName("CardStatus")
    val cardStatus: String?,
    @SerializedName("CardTargetId")
    val cardTargetId: String?,
    @SerializedName("CreatedDate")
    val createdDate: String?,
    @SerializedName("CardSort")
    val cardSort: Int?,
    @SerializedName("FormatType")
    val formatType: String?,
    @SerializedName("CardAction")
    val cardAction: String?,
    @SerializedName("DetailedLinkText")
    val detailedLinkText: String?,
    @SerializedName("CardDescription")
    val cardDescription: String?

) : Parcelable {
    // Each argument consumes the next value in the Parcel, matching the order in writeToParcel.
    // For example, the 19th read must be cardPriority, because writeToParcel writes it 19th. The
    // two Int fields use readValue so that a null written earlier comes back as null. The as? cast
    // also turns any non-Int value into null instead of throwing.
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerID)
        parcel.writeString(loanIcon)
        parcel.writeString(loanAmount)
        parcel.writeString(dueDate)
        parcel.writeString(loanStatus)
        parcel.writeString(loanApplicationNo)
        parcel.writeString(repaymentAmount)
        parcel.writeString(amountPaid)
        parcel.writeString(interest)
        parcel.writeString(term)
        parcel.writeString(cardTitle)
        parcel.writeString(cardText)
        parcel.writeString(cardID)
        parcel.writeString(cardType)
        parcel.writeString(cardTab)
        parcel.writeString(cardCategory)
        parcel.writeString(cardColor)
        parcel.writeString(cardSize)
        // writeValue is used instead of writeInt because cardPriority and cardSort are nullable. A
        // null is recorded in the Parcel as null rather than failing on unboxing, and the
        // constructor reads it back with readValue.
        parcel.writeValue(cardPriority)
        parcel.writeString(cardStatus)
        parcel.writeString(cardTargetId)
        parcel.writeString(createdDate)
        parcel.writeValue(cardSort)
        parcel.writeString(formatType)
        parcel.writeString(cardAction)
        parcel.writeString(detailedLinkText)
        parcel.writeString(cardDescription)
    }

    // Returning 0 declares that the contents hold no file descriptors needing special handling.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR is what lets the framework find it under that name.
    companion object CREATOR : Parcelable.Creator<CardDetailsResponsesLoanCardData> {
        override fun createFromParcel(parcel: Parcel): CardDetailsResponsesLoanCardData {
            return CardDetailsResponsesLoanCardData(parcel)
        }

        /**
         * The array starts with every slot null, sized for the caller to fill.
         */
        override fun newArray(size: Int): Array<CardDetailsResponsesLoanCardData?> {
            return arrayOfNulls(size)
        }
    }

}
