/*
 * Carries a customer's profile, addresses and survey entries, which Gson fills from the JSON keys
 * named in SerializedName, and lets Android pass it between components as a Parcelable. The parcel
 * constructor reads each field in exactly the order writeToParcel writes it. Booleans travel as
 * one byte each, and the two nested lists travel through the GetAddres and GetSurveyResponses
 * creators.
 */
package com.wellevo.tvamapp.model.response.customerDetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetCustomerDetailsResponseData(
    @SerializedName("CustFullName")
    val CustFullName: String?,
    @SerializedName("CustRefID")
    val CustRefID: String?,
    @SerializedName("CustStatus")
    val CustStatus: String?,
    @SerializedName("DOB")
    val DOB: String?,
    @SerializedName("EmailId")
    val EmailId: String?,
    @SerializedName("Gender")
    val Gender: String?,
    @SerializedName("IsEmailVerified")
    val IsEmailVerified: Boolean,
    @SerializedName("IsMobileVerified")
    val IsMobileVerified: Boolean,
    @SerializedName("LangType")
    val LangType: String?,
    @SerializedName("Lat")
    val Lat: Double,
    @SerializedName("Lng")
    val Lng: Double,
    @SerializedName("MaritalStatus")
    val MaritalStatus: String?,
    @SerializedName("MobileNo")
    val MobileNo: String?,
    @SerializedName("getAddress")
    val getAddress: List<GetAddres>?,
    @SerializedName("surveyResponses")
    val surveyResponses: List<GetSurveyResponses>?
):Parcelable {
    /**
     * Reads must mirror writeToParcel field by field. Swapping two reads or writes shifts every
     * later value, so a String read could land where a Double was written. Any nonzero byte
     * decodes as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(GetAddres),
        parcel.createTypedArrayList(GetSurveyResponses)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CustFullName)
        parcel.writeString(CustRefID)
        parcel.writeString(CustStatus)
        parcel.writeString(DOB)
        parcel.writeString(EmailId)
        parcel.writeString(Gender)
        // Writes true as 1 and false as 0, which the byte comparison in the parcel constructor
        // turns back into a Boolean.
        parcel.writeByte(if (IsEmailVerified) 1 else 0)
        parcel.writeByte(if (IsMobileVerified) 1 else 0)
        parcel.writeString(LangType)
        parcel.writeDouble(Lat)
        parcel.writeDouble(Lng)
        parcel.writeString(MaritalStatus)
        parcel.writeString(MobileNo)
        // A null list is written as a null marker, so createTypedArrayList gives null back rather
        // than an empty list.
        parcel.writeTypedList(getAddress)
        parcel.writeTypedList(surveyResponses)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks the creator up by the name CREATOR. createFromParcel hands the parcel to the
     * secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<GetCustomerDetailsResponseData> {
        override fun createFromParcel(parcel: Parcel): GetCustomerDetailsResponseData {
            return GetCustomerDetailsResponseData(parcel)
        }

        override fun newArray(size: Int): Array<GetCustomerDetailsResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
