/*
 * Holds a customer's ID, name, interest list and access token that Gson reads from a response, and
 * lets them travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, or values land in the wrong fields.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import com.wellevo.tvamapp.model.response.Accesstoken
import com.google.gson.annotations.SerializedName

data class TellusScreenUserDetailsResponseData(

    @SerializedName("CustRefID") val customerID: String?,
    @SerializedName("customerInterests") val customerintrestData: ArrayList<TellusScreenCustomerIntrestData>?,
    @SerializedName("CustomerName") val customerName: String?,
    @SerializedName("accesstoken") val accesstoken: Accesstoken?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null interest list
     * written by writeTypedList comes back as null, not as an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(TellusScreenCustomerIntrestData),
        parcel.readString(),
        parcel.readParcelable(Accesstoken::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerID)
        parcel.writeTypedList(customerintrestData)
        parcel.writeString(customerName)
        parcel.writeParcelable(accesstoken, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when it rebuilds this object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TellusScreenUserDetailsResponseData> {
        override fun createFromParcel(parcel: Parcel): TellusScreenUserDetailsResponseData {
            return TellusScreenUserDetailsResponseData(parcel)
        }

        override fun newArray(size: Int): Array<TellusScreenUserDetailsResponseData?> {
            return arrayOfNulls(size)
        }
    }

}
