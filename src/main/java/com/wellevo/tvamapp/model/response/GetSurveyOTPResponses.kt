/*
 * Carries a survey's completion value, ID and link parsed from JSON by Gson, and lets them pass
 * between Android components through a Parcel.
 */
package com.wellevo.tvamapp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetSurveyOTPResponses(
    @SerializedName("IsCompleted")
    val isCompleted: Int,
    @SerializedName("SurveyID")
    val surveyID: String?,
    @SerializedName("SurveyLink")
    val surveyLink: String?
) : Parcelable {
    /**
     * Reads the int first and then the two strings, matching the order in writeToParcel; a Parcel
     * has no field names, so any mismatch shifts values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isCompleted)
        parcel.writeString(surveyID)
        parcel.writeString(surveyLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetSurveyOTPResponses> {
        override fun createFromParcel(parcel: Parcel): GetSurveyOTPResponses {
            return GetSurveyOTPResponses(parcel)
        }

        override fun newArray(size: Int): Array<GetSurveyOTPResponses?> {
            return arrayOfNulls(size)
        }
    }
}
