/*
 * Holds one survey profile record that Gson fills from the JSON keys IsCompleted, SurveyID and
 * SurveyLink. It implements Parcelable so Android components can pass the record between them.
 */
package com.wellevo.tvamapp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetSurveyProfileResponses(
    @SerializedName("IsCompleted")
    val IsCompleted: Int,
    @SerializedName("SurveyID")
    val surveyID: String?,
    @SerializedName("SurveyLink")
    val surveyLink: String?
) : Parcelable {
    /**
     * Reads the int first and then the two strings, the same order writeToParcel writes them. If
     * only one side's order changed, surveyID and surveyLink would be swapped or read wrongly.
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

    companion object CREATOR : Parcelable.Creator<GetSurveyProfileResponses> {
        override fun createFromParcel(parcel: Parcel): GetSurveyProfileResponses {
            return GetSurveyProfileResponses(parcel)
        }

        override fun newArray(size: Int): Array<GetSurveyProfileResponses?> {
            return arrayOfNulls(size)
        }
    }
}
