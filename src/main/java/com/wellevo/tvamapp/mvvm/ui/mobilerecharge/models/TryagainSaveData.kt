/*
 * Bundles the details of one recharge with its MobileRechargeCommonResponse so they can travel
 * together as a Parcelable. Nine strings are written first and the nested response last, and the
 * Parcel constructor reads them back in exactly that order.
 */
package com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargeCommonResponse

data class TryagainSaveData(
    val OperatorIcon: String,
    val name: String,
    val mobileNumber: String,
    val operator:String,
    val circle: String,
    val amount: String,
    val validity:String,
    val data: String,
    val longDescription: String,
    val mobileRechargeResponseDetails: MobileRechargeCommonResponse

) :Parcelable{
    /**
     * The final argument is rebuilt by the creator that parcelableCreator finds for
     * MobileRechargeCommonResponse, reading on from the position the nine strings leave.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<MobileRechargeCommonResponse>().createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(OperatorIcon)
        parcel.writeString(name)
        parcel.writeString(mobileNumber)
        parcel.writeString(operator)
        parcel.writeString(circle)
        parcel.writeString(amount)
        parcel.writeString(validity)
        parcel.writeString(data)
        parcel.writeString(longDescription)
        // The nested object writes its fields straight into this parcel with no class marker, so
        // the constructor must read it through its creator rather than readParcelable.
        mobileRechargeResponseDetails.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the static field it reads when unparcelling this
     * type.
     */
    companion object CREATOR : Parcelable.Creator<TryagainSaveData> {
        override fun createFromParcel(parcel: Parcel): TryagainSaveData {
            return TryagainSaveData(parcel)
        }

        override fun newArray(size: Int): Array<TryagainSaveData?> {
            return arrayOfNulls(size)
        }
    }

}
