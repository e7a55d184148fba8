/*
 * Gathers one bill payment's state in one object: reference, amount, biller demand, fetched bill,
 * CCF, parameters and payment mode. Gson can serialise it through the JSON keys, and Android
 * components can pass it as a Parcelable. The Parcel constructor and writeToParcel must keep the
 * same field order, because a Parcel is read back only by position.
 */
package com.wellevo.tvamapp.billpayments.models.request

import android.os.Parcel
import android.os.Parcelable
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentCCFData
import com.wellevo.tvamapp.billpayments.models.response.BillerDemandData
import com.wellevo.tvamapp.billpayments.models.response.BillerFetchResponseData
import com.google.gson.annotations.SerializedName

data class BillPaymentDetailsMaster(
    @SerializedName("TvamRefId")
    val tvamRefId:String?,
    @SerializedName("BillPayingAmount")
    val billPayingAmount:String?,
    @SerializedName("BillerDemandData")
    val billerDemandData:BillerDemandData?,
    @SerializedName("BillDetails")
    val billDetails:BillerFetchResponseData?,
    @SerializedName("CcfDetails")
    val ccfDetails:BillPaymentCCFData?,
    @SerializedName("ParameterData")
    val parameterData:ArrayList<ParamTag>?,
    @SerializedName("PaymentMode")
    val paymentMode:String?,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a null nested object or list
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(BillerDemandData::class.java.classLoader),
        parcel.readParcelable(BillerFetchResponseData::class.java.classLoader),
        parcel.readParcelable(BillPaymentCCFData::class.java.classLoader),
        parcel.createTypedArrayList(ParamTag),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tvamRefId)
        parcel.writeString(billPayingAmount)
        parcel.writeParcelable(billerDemandData, flags)
        parcel.writeParcelable(billDetails, flags)
        parcel.writeParcelable(ccfDetails, flags)
        // A null list is written as a -1 length, which createTypedArrayList turns back into null.
        parcel.writeTypedList(parameterData)
        parcel.writeString(paymentMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static creator field it looks up to unparcel
     * this class.
     */
    companion object CREATOR : Parcelable.Creator<BillPaymentDetailsMaster> {
        override fun createFromParcel(parcel: Parcel): BillPaymentDetailsMaster {
            return BillPaymentDetailsMaster(parcel)
        }

        override fun newArray(size: Int): Array<BillPaymentDetailsMaster?> {
            return arrayOfNulls(size)
        }
    }
}
