/*
 * Gson fills this class from the "Familymember" and "RelationShipType" keys, and it is also
 * Parcelable so it can travel in a Parcel. The constructor reads back what writeToParcel writes.
 */
package com.wellevo.tvamapp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FamilyMember(
    @SerializedName("Familymember")
    val familymember: ArrayList<GetFamilyMemberX>?,
    @SerializedName("RelationShipType")
    val relationShipType: String?
):Parcelable{

    /**
     * Reads the typed list first and then the string, in the same order writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(GetFamilyMemberX),
        parcel.readString()
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null familymember list is written as a null marker and read back as null.
        parcel.writeTypedList(familymember)
        parcel.writeString(relationShipType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FamilyMember> {
        override fun createFromParcel(parcel: Parcel): FamilyMember {
            return FamilyMember(parcel)
        }

        override fun newArray(size: Int): Array<FamilyMember?> {
            return arrayOfNulls(size)
        }
    }
}
