/*
 * Holds one input parameter that a biller asks for, read from JSON by Gson through the
 * SerializedName keys, and passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the nine fields in the same order, because Parcel
 * strings are read back by position. CREATOR connects the two for the framework.
 */
package com.wellevo.tvamapp.billpayments.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillerDemandParameter(
    @SerializedName("Hint")
    val hint: String?,
    @SerializedName("ParamCode")
    val paramCode: String?,
    @SerializedName("DisplayParamName")
    val displayParamName: String?,
    @SerializedName("DataType")
    val dataType: String?,
    @SerializedName("InputType")
    val inputType: String?,
    @SerializedName("Optional")
    val optional: String?,
    @SerializedName("MinLength")
    val minLength: String?,
    @SerializedName("MaxLength")
    val maxLength: String?,
    @SerializedName("ParamValue")
    var paramValue: String?
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel wrote them. Swapping two reads would quietly
     * move values between fields, for example putting the hint into paramCode.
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
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hint)
        parcel.writeString(paramCode)
        parcel.writeString(displayParamName)
        parcel.writeString(dataType)
        parcel.writeString(inputType)
        parcel.writeString(optional)
        parcel.writeString(minLength)
        parcel.writeString(maxLength)
        // paramValue is the only var field and is written last, so any value set before parceling
        // is carried across.
        parcel.writeString(paramValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillerDemandParameter> {
        override fun createFromParcel(parcel: Parcel): BillerDemandParameter {
            return BillerDemandParameter(parcel)
        }

        override fun newArray(size: Int): Array<BillerDemandParameter?> {
            return arrayOfNulls(size)
        }
    }


}
