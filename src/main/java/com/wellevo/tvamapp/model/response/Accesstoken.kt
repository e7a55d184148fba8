package com.wellevo.tvamapp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The tokens the backend issues at login, enrolment and refresh: the bearer token, the token that
 * renews it, and the bearer token's lifetime in seconds.
 */
data class Accesstoken(
    @SerializedName("access_token")
    val access_token: String?,
    @SerializedName("refresh_token")
    val refresh_token: String?,
    @SerializedName("expires_in")
    val expires_in: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(access_token)
        out.writeString(refresh_token)
        out.writeInt(expires_in)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Accesstoken> {
        override fun createFromParcel(parcel: Parcel): Accesstoken {
            return Accesstoken(parcel)
        }

        override fun newArray(size: Int): Array<Accesstoken?> {
            return arrayOfNulls(size)
        }
    }
}
