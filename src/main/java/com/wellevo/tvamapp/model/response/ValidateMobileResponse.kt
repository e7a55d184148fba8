/*
 * Maps a Gson reply with Success, optional Data and optional Message, and makes it Parcelable;
 * writeToParcel and the Parcel constructor must walk the fields in one shared order.
 */
package com.wellevo.tvamapp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ValidateMobileResponse(
    @SerializedName("Success")val Success: Boolean,
    @SerializedName("Data")val validateMobileResponseData: ValidateMobileResponseData?,
    @SerializedName("Message")val message: String?
): Parcelable
{
    // Reads in write order: Success as an int, then a presence flag where 0 means null Data, then
    // the nested fields, then Message.
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ValidateMobileResponseData.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (Success) 1 else 0)
        // A marker int precedes the optional nested object, so Success true with null Data and
        // Message "ok" writes 1, 0, "ok".
        if (validateMobileResponseData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            validateMobileResponseData.writeToParcel(out, flags)
        }
        out.writeString(message)
    }

    override fun describeContents(): Int {
         return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidateMobileResponse> {
        override fun createFromParcel(parcel: Parcel): ValidateMobileResponse {
            return ValidateMobileResponse(parcel)
        }

        override fun newArray(size: Int): Array<ValidateMobileResponse?> {
            return arrayOfNulls(size)
        }
    }


}
