/*
 * Holds one customer address decoded from a JSON response and lets it travel between Android
 * components as a Parcelable. Gson fills the fields by the keys in the annotations. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order. CREATOR is how Android rebuilds the object from that stream.
 */
package com.wellevo.tvamapp.model.response.customerDetails

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every text field is nullable, so an absent key or a written null string comes back as null
 * rather than failing. Lat and Lng are plain non-null Doubles.
 */
data class GetAddres(
    @SerializedName("AddRefID")
    val AddRefID: String?,
    @SerializedName("Address")
    val Address: String?,
    @SerializedName("AddressData")
    val AddressData: String?,
    @SerializedName("AddressType")
    val AddressType: String?,
    @SerializedName("City")
    val City: String?,
    @SerializedName("Country")
    val Country: String?,
    @SerializedName("CreatedBy")
    val CreatedBy: String?,
    @SerializedName("CreatedDate")
    val CreatedDate: String?,
    @SerializedName("CustRefID")
    val CustRefID: String?,
    @SerializedName("District")
    val District: String?,
    @SerializedName("DoorNoFlatNo")
    val DoorNoFlatNo: String?,
    @SerializedName("LandMark")
    val LandMark: String?,
    @SerializedName("LangType")
    val LangType: String?,
    @SerializedName("Lat")
    val Lat: Double,
    @SerializedName("Lng")
    val Lng: Double,
    @SerializedName("PinCode")
    val PinCode: String?,
    @SerializedName("RuralOrUrban")
    val RuralOrUrban: String?,
    @SerializedName("State")
    val State: String?,
    @SerializedName("Taluk")
    val Taluk: String?,
    @SerializedName("UpdateBy")
    val UpdateBy: String?,
    @SerializedName("UpdateDate")
    val UpdateDate: String?
) : Parcelable {
    /**
     * Reads values back strictly by position. The thirteen strings, then the two doubles for Lat
     * and Lng, then six more strings must match writeToParcel one for one. Any reorder or added
     * field on only one side shifts every later value into the wrong property.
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
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AddRefID)
        parcel.writeString(Address)
        parcel.writeString(AddressData)
        parcel.writeString(AddressType)
        parcel.writeString(City)
        parcel.writeString(Country)
        parcel.writeString(CreatedBy)
        parcel.writeString(CreatedDate)
        parcel.writeString(CustRefID)
        parcel.writeString(District)
        parcel.writeString(DoorNoFlatNo)
        parcel.writeString(LandMark)
        parcel.writeString(LangType)
        // Lat and Lng are written as raw doubles between the string runs. This is why the
        // constructor switches to readDouble at exactly this point.
        parcel.writeDouble(Lat)
        parcel.writeDouble(Lng)
        parcel.writeString(PinCode)
        parcel.writeString(RuralOrUrban)
        parcel.writeString(State)
        parcel.writeString(Taluk)
        parcel.writeString(UpdateBy)
        parcel.writeString(UpdateDate)
    }

    /**
     * Returning 0 marks that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, so the companion must keep this name to be
     * unparcelled.
     */
    companion object CREATOR : Parcelable.Creator<GetAddres> {
        override fun createFromParcel(parcel: Parcel): GetAddres {
            return GetAddres(parcel)
        }

        /**
         * Only sizes the array. Its slots stay null until the framework fills them.
         */
        override fun newArray(size: Int): Array<GetAddres?> {
            return arrayOfNulls(size)
        }
    }
}
