/*
 * Holds a module-wise payment detail API response parsed by Gson, and makes it Parcelable.
 * writeToParcel and the Parcel constructor must use the same field order, with an int flag before
 * each nullable non-string field.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetModuleWisePaymentDetailResponse(
    @SerializedName("Success") val success: Boolean?,
    @SerializedName("Data") val data: GetModuleWisePaymentDetailResponseData?,
    @SerializedName("ErrorCode") val errorCode: String?,
    @SerializedName("Message") val message: String?
): Parcelable{
    /**
     * Reads in writeToParcel's order. A 0 flag makes success null; otherwise the next int is the
     * value, so null takes one int and true takes two (1, 1).
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) GetModuleWisePaymentDetailResponseData.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
        // Data gets its own 0/1 marker so the reader knows whether a nested object follows.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(errorCode)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetModuleWisePaymentDetailResponse> {
        override fun createFromParcel(parcel: Parcel): GetModuleWisePaymentDetailResponse {
            return GetModuleWisePaymentDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetModuleWisePaymentDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

}
