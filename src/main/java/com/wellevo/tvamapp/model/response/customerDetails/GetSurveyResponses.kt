/*
 * Holds one survey entry: a completion value, an id and a link. Gson fills it through
 * SerializedName, and the parcel code lets it travel inside GetCustomerDetailsResponseData's typed
 * list.
 */
package com.wellevo.tvamapp.model.response.customerDetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetSurveyResponses(
    @SerializedName("IsCompleted")
    val IsCompleted: Int,
    @SerializedName("SurveyID")
    val surveyID: String?,
    @SerializedName("SurveyLink")
    val surveyLink: String?
):Parcelable {
    /**
     * Reads an Int and then two nullable Strings, the same order writeToParcel uses, so the fields
     * come back where they were written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(IsCompleted)
        parcel.writeString(surveyID)
        parcel.writeString(surveyLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetSurveyResponses> {
        override fun createFromParcel(parcel: Parcel): GetSurveyResponses {
            return GetSurveyResponses(parcel)
        }

        override fun newArray(size: Int): Array<GetSurveyResponses?> {
            return arrayOfNulls(size)
        }
    }
}
