/*
 * Gson fills this class from JSON, and it is also Parcelable, so Android can pass it between
 * components by flattening it into a Parcel and rebuilding it. writeToParcel and the Parcel
 * constructor must handle the fields in the same order.
 */
package com.wellevo.tvamapp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EnrolProfileResponseData(
    @SerializedName("CustRefID")
    val CustRefID: String?,
    @SerializedName("surveyResponses")
    val surveyResponses: List<GetSurveyProfileResponses>?,
    @SerializedName("CustomerName")
    val CustomerName: String?
):Parcelable{
    /**
     * Reads a string, then a typed list, then a string, which mirrors writeToParcel; any other
     * order misreads the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(GetSurveyProfileResponses),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CustRefID)
        // A null list is written as a null marker and comes back as null.
        parcel.writeTypedList(surveyResponses)
        parcel.writeString(CustomerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances; the named companion object
     * supplies it.
     */
    companion object CREATOR : Parcelable.Creator<EnrolProfileResponseData> {
        override fun createFromParcel(parcel: Parcel): EnrolProfileResponseData {
            return EnrolProfileResponseData(parcel)
        }

        override fun newArray(size: Int): Array<EnrolProfileResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
