/*
 * Holds one family member record as Gson maps it from JSON, and rebuilds or flattens it through an
 * Android Parcel. The secondary constructor reads a Parcel, writeToParcel fills one, and CREATOR
 * hands both to the framework. Both sides handle the eight strings and then the flag in one fixed
 * order, so they must change together.
 */
package com.wellevo.tvamapp.model.response

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RequiresApi
import com.google.gson.annotations.SerializedName

data class GetFamilyMemberX(
        @SerializedName("CustRefID")
        val custRefID: String?,
        @SerializedName("DOB")
        var dob: String?,
        @SerializedName("FullName")
        var fullName: String?,
        @SerializedName("Gender")
        val gender: String?,
        @SerializedName("MemberID")
        var memberID: String?,
        @SerializedName("MobileNo")
        var mobileNo: String?,
        @SerializedName("RelationShipType")
        var relationShipType: String?,
        @SerializedName("EmailID")
        var emailID: String?,
        @SerializedName("isSelected")
        var isSelected: Boolean,
): Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null string written there
     * comes back as null here.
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
            parcel.readByte() != 0.toByte()
    ) {
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(custRefID)
        parcel.writeString(dob)
        parcel.writeString(fullName)
        parcel.writeString(gender)
        parcel.writeString(memberID)
        parcel.writeString(mobileNo)
        parcel.writeString(relationShipType)
        parcel.writeString(emailID)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetFamilyMemberX> {
        override fun createFromParcel(parcel: Parcel): GetFamilyMemberX {
            return GetFamilyMemberX(parcel)
        }

        override fun newArray(size: Int): Array<GetFamilyMemberX?> {
            return arrayOfNulls(size)
        }
    }
}
