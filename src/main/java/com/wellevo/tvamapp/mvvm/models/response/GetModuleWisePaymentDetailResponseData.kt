package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The payment detail of one recharge order, passed on to the confirmation screen inside
 * GetModuleWisePaymentDetailResponse. Parcelled field by field, in declaration order.
 */
data class GetModuleWisePaymentDetailResponseData(
    @SerializedName("BookingId") val bookingId: String?,
    @SerializedName("TvamOrderRefNo") val tvamOrderRefNo: String?,
    @SerializedName("PaymentRefNo") val paymentRefNo: String?,
    @SerializedName("FirstName") val firstName: String?,
    @SerializedName("MobileNo") val mobileNo: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("TotalAmount") val totalAmount: Double?,
    @SerializedName("ServiceName") val serviceName: String?,
    @SerializedName("GatewayType") val gatewayType: String?,
    @SerializedName("ChannelCode") val channelCode: String?,
    @SerializedName("Image") val image: String?,
    @SerializedName("Operator") val operator: String?,
    @SerializedName("Circle") val circle: String?,
    @SerializedName("RechargeValidity") val rechargeValidity: String?,
    @SerializedName("RechargeData") val rechargeData: String?,
    @SerializedName("RechargeLongDescription") val rechargeLongDescription: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingId)
        parcel.writeString(tvamOrderRefNo)
        parcel.writeString(paymentRefNo)
        parcel.writeString(firstName)
        parcel.writeString(mobileNo)
        parcel.writeString(email)
        parcel.writeValue(totalAmount)
        parcel.writeString(serviceName)
        parcel.writeString(gatewayType)
        parcel.writeString(channelCode)
        parcel.writeString(image)
        parcel.writeString(operator)
        parcel.writeString(circle)
        parcel.writeString(rechargeValidity)
        parcel.writeString(rechargeData)
        parcel.writeString(rechargeLongDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetModuleWisePaymentDetailResponseData> {
        override fun createFromParcel(parcel: Parcel): GetModuleWisePaymentDetailResponseData {
            return GetModuleWisePaymentDetailResponseData(parcel)
        }

        override fun newArray(size: Int): Array<GetModuleWisePaymentDetailResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
