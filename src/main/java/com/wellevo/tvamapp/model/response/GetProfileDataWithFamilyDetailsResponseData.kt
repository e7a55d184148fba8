/*
 * Holds a customer's profile fields and their family member list as Gson parses them from JSON
 * keys. Parcelable lets the whole object, list included, pass through an Android Parcel:
 * writeToParcel and the Parcel constructor handle the fields in one fixed order.
 */
package com.wellevo.tvamapp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GetProfileDataWithFamilyDetailsResponseData(
    @SerializedName("CustFullName")
    val custFullName: String?,
    @SerializedName("CustRefID")
    val CustRefID: String?,
    @SerializedName("DOB")
    val DOB: String?,
    @SerializedName("EmailId")
    val emailId: String?,
    @SerializedName("Gender")
    val gender: String?,
    @SerializedName("LangType")
    val LangType: String?,
    @SerializedName("MaritalStatus")
    val maritalStatus: String?,
    @SerializedName("MobileNo")
    val mobileNo: String?,
    @SerializedName("familyMembers")
    val getFamilyMembers: ArrayList<FamilyMember>?
) : Parcelable {
    /**
     * Reads the eight strings and then the family list in exactly the order writeToParcel writes
     * them. A Parcel carries no field names, so swapping any two reads would put values into the
     * wrong fields.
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
        parcel.createTypedArrayList(FamilyMember)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(custFullName)
        parcel.writeString(CustRefID)
        parcel.writeString(DOB)
        parcel.writeString(emailId)
        parcel.writeString(gender)
        parcel.writeString(LangType)
        parcel.writeString(maritalStatus)
        parcel.writeString(mobileNo)
        // A null family list is written as a marker that createTypedArrayList turns back into
        // null, so a missing list stays missing after the round trip.
        parcel.writeTypedList(getFamilyMembers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetProfileDataWithFamilyDetailsResponseData> {
        override fun createFromParcel(parcel: Parcel): GetProfileDataWithFamilyDetailsResponseData {
            return GetProfileDataWithFamilyDetailsResponseData(parcel)
        }

        override fun newArray(size: Int): Array<GetProfileDataWithFamilyDetailsResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
