/*
 * Describes one payment card entry from a card-details response, with nullable properties filled
 * by Gson from the JSON keys in the annotations. It can be written to and rebuilt from an Android
 * Parcel so it can be passed between components. writeToParcel and the Parcel constructor must
 * handle the same 23 values in the same order, and the amount is the only one handled by value
 * rather than as a string. CREATOR is the entry point the platform uses to rebuild instances.
 */
package com.wellevo.tvamapp.model.response.cardDetailsResponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null rather than
 * failing parsing.
 */
data class CardDetailsResponsePaymentsCardData(
    @SerializedName("CardId") val cardID: String?,
    @SerializedName("TypeOfService") val typeOfService: String?,
    @SerializedName("ServiceImage") val serviceImage: String?,
    @SerializedName("CardIcon") val cardIcon: String?,
    @SerializedName("ServiceName") val serviceName: String?,
    @SerializedName("DateOfService") val dateOfService: String?,
    @SerializedName("Amount") val amount: Double?,
    @SerializedName("BookingId") val bookingId: String?,
    @SerializedName("InvoiceNo") val invoiceNo: String?,
    @SerializedName("CardType") val cardType: String?,
    @SerializedName("CustRefID") val custRefID: String?,
    @SerializedName("CardSize") val cardSize: String?,
    @SerializedName("CardTab") val cardTab: String?,
    @SerializedName("CardCategory") val cardCategory: String?,
    @SerializedName("ButtonText") val buttonText: String?,
    @SerializedName("CardText") val cardText: String?,
    @SerializedName("PayFlag") val payFlag: String?,
    @SerializedName("CreatedDatetime") val createdDatetime: String?,
    @SerializedName("CustomerFirstName") val customerFirstName: String?,
    @SerializedName("CustomerLastName") val customerLastName: String?,
    @SerializedName("EmailID") val emailID: String?,
    @SerializedName("CustomerMobileNo") val customerMobileNo: String?,
    @SerializedName("PaymentStatus") val paymentStatus: String?
):Parcelable{
    /**
     * Reads values in exactly the order writeToParcel writes them; swapping, adding or removing
     * one read shifts every later field into the wrong property. The seventh value is the amount,
     * and the safe cast turns anything that is not a Double into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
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
        parcel.readString()
    ) {
    }

    /**
     * The flags argument is not consulted, so every value is written the same way in every
     * context.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardID)
        parcel.writeString(typeOfService)
        parcel.writeString(serviceImage)
        parcel.writeString(cardIcon)
        parcel.writeString(serviceName)
        parcel.writeString(dateOfService)
        // Amount may be null. After a round trip it keeps its value or null, because writeValue
        // and readValue carry null through.
        parcel.writeValue(amount)
        parcel.writeString(bookingId)
        parcel.writeString(invoiceNo)
        parcel.writeString(cardType)
        parcel.writeString(custRefID)
        parcel.writeString(cardSize)
        parcel.writeString(cardTab)
        parcel.writeString(cardCategory)
        parcel.writeString(buttonText)
        parcel.writeString(cardText)
        parcel.writeString(payFlag)
        parcel.writeString(createdDatetime)
        parcel.writeString(customerFirstName)
        parcel.writeString(customerLastName)
        parcel.writeString(emailID)
        parcel.writeString(customerMobileNo)
        parcel.writeString(paymentStatus)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR, so renaming it stops instances from being
     * rebuilt from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CardDetailsResponsePaymentsCardData> {
        override fun createFromParcel(parcel: Parcel): CardDetailsResponsePaymentsCardData {
            return CardDetailsResponsePaymentsCardData(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<CardDetailsResponsePaymentsCardData?> {
            return arrayOfNulls(size)
        }
    }
}
