/*
 * Maps the Data object of a mobile-validation reply from Gson keys and makes it Parcelable,
 * writing and reading its four fields in the same fixed order.
 */
package com.wellevo.tvamapp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ValidateMobileResponseData(
    @SerializedName("SourceRefID")val sourceRefID: String?,
    @SerializedName("IsCreateProfile")val isCreateProfile: Boolean,
    @SerializedName("SmsSenderInfo")val smsSenderInfo: String,
    @SerializedName("IsRegistered")val isRegistered: Boolean
): Parcelable {
    /**
     * Booleans come back from ints, nonzero meaning true; smsSenderInfo is non-null, so a null
     * string read at that position throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Boolean is stored as 1 or 0; only sourceRefID may be written as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sourceRefID)
        out.writeInt(if (isCreateProfile) 1 else 0)
        out.writeString(smsSenderInfo)
        out.writeInt(if (isRegistered) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<ValidateMobileResponseData> {
        override fun createFromParcel(parcel: Parcel): ValidateMobileResponseData {
            return ValidateMobileResponseData(parcel)
        }

        override fun newArray(size: Int): Array<ValidateMobileResponseData?> {
            return arrayOfNulls(size)
        }
    }



}
