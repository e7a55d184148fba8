/*
 * Carries one recent recharge entry, filled from JSON by Gson through the SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel flattens the fourteen fields in
 * declaration order, and the Parcel constructor, called from CREATOR.createFromParcel, reads them
 * back in that same order, so both lists must change together.
 */
package com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Name is the only var here, so it can be changed after construction; it is still written and
 * restored like the other fields.
 */
data class TopRecentRecharge(

    @SerializedName("DescriptionText")
    val descriptionText: String,

    @SerializedName("RechargeMobileNumber")
    val rechargeMobileNumber: String,

    @SerializedName("Name")
    var name: String,

    @SerializedName("Operator")
    val operator: String,

    @SerializedName("CustomerId")
    val customerId: String,

    @SerializedName("PlanAmount")
    val planAmount: Int,

    @SerializedName("CustomerMobileNo")
    val customerMobileNo: String,

    @SerializedName("TransactionID")
    val transactionID: String,

    @SerializedName("OperatorLogo")
    val operatorLogo: String,

    @SerializedName("Circle")
    val circle: String,

    @SerializedName("RechargeLongDesc")
    val RechargeLongDesc: String,

    @SerializedName("RechargeType")
    val RechargeType: String,

    @SerializedName("RechargeValidity")
    val RechargeValidity: String,

    @SerializedName("RechargeData")
    val RechargeData: String

) :Parcelable{
    /**
     * Each readString is asserted non-null with !!, and planAmount is read with readInt in sixth
     * position to match the writeInt in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(descriptionText)
        parcel.writeString(rechargeMobileNumber)
        parcel.writeString(name)
        parcel.writeString(operator)
        parcel.writeString(customerId)
        parcel.writeInt(planAmount)
        parcel.writeString(customerMobileNo)
        parcel.writeString(transactionID)
        parcel.writeString(operatorLogo)
        parcel.writeString(circle)

        parcel.writeString(RechargeLongDesc)
        parcel.writeString(RechargeType)
        parcel.writeString(RechargeValidity)
        parcel.writeString(RechargeData)

    }

    /**
     * Zero reports that the flattened data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the static field it looks up when rebuilding this
     * type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TopRecentRecharge> {
        override fun createFromParcel(parcel: Parcel): TopRecentRecharge {
            return TopRecentRecharge(parcel)
        }

        override fun newArray(size: Int): Array<TopRecentRecharge?> {
            return arrayOfNulls(size)
        }
    }


}
