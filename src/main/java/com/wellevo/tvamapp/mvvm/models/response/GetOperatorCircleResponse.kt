/*
 * Wraps the operator and circle lookup response, whose Success arrives as text, and makes it
 * Parcelable for passing between Android components.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetOperatorCircleResponse(
    @SerializedName("Success")
    val success: String?,
    @SerializedName("Data")
    val data: RechargeNumberDetails?,
    @SerializedName("Message")
    val message: String?
) : Parcelable {
    /**
     * Reads success and message as strings, which come back null when null was written. Data is
     * read only when its preceding flag int is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else RechargeNumberDetails.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(success)
        // This 0/1 marker lets the constructor tell an absent data object from one whose fields
        // follow.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetOperatorCircleResponse> {
        override fun createFromParcel(parcel: Parcel): GetOperatorCircleResponse {
            return GetOperatorCircleResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetOperatorCircleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
