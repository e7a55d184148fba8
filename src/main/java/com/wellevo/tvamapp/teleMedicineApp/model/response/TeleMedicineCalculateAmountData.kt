/*
 * Holds the calculated-amount payload that Gson fills from the JSON keys named in each
 * SerializedName. Being Parcelable lets it be passed between Android components. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Each nullable object is
 * preceded by an int flag: 0 means null and 1 means present. The coupon list also carries its size
 * after the flag.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TeleMedicineCalculateAmountData(
    @SerializedName("AppliedCoupoPaymentDetail")
    val appliedCoupoPaymentDetail: AppliedCouponDetails?,
    @SerializedName("PaymentDetail")
    val paymentDetail: ECPaymentDetails,
    @SerializedName("CouponDetails")
    val couponDetails: List<CouponDetails>?,
    @SerializedName("IsCouponApplied")
    val isCouponApplied: Boolean,
    @SerializedName("IsRegistratered")
    val isRegistratered: Boolean,
    @SerializedName("IsAlertRequired")
    val isAlertRequired: Boolean,
    @SerializedName("consultationDetails")
    val consultationDetails: ConsultationDetail?,
    @SerializedName("ConsultationId")
    val consultationId: String?
) : Parcelable {

    /**
     * Returning 0 declares that no special contents, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must mirror createFromParcel exactly. paymentDetail is non-null, so it
     * is written without a presence flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (appliedCoupoPaymentDetail == null) out.writeInt(0) else {
            out.writeInt(1)
            appliedCoupoPaymentDetail.writeToParcel(out, flags)
        }
        paymentDetail.writeToParcel(out, flags)

        if (couponDetails == null) out.writeInt(0) else {
            out.writeInt(1)
            // The count follows the presence flag, so two coupons are written as 1, 2 and then
            // each coupon in turn.
            out.writeInt(couponDetails.size)
            for (i in couponDetails) {
                i.writeToParcel(out, flags)
            }
        }
        // Booleans go out as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (isCouponApplied) 1 else 0)
        out.writeInt(if (isRegistratered) 1 else 0)
        out.writeInt(if (isAlertRequired) 1 else 0)
        if (consultationDetails == null) out.writeInt(0) else {
            out.writeInt(1)
            consultationDetails.writeToParcel(out, flags)
        }
        // consultationId is written last and is read back by the final readString call.
        out.writeString(consultationId)
    }

    class Creator : Parcelable.Creator<TeleMedicineCalculateAmountData> {
        override fun createFromParcel(parcel: Parcel): TeleMedicineCalculateAmountData {
            return TeleMedicineCalculateAmountData(
                if (parcel.readInt() == 0) null
                else AppliedCouponDetails.CREATOR.createFromParcel(parcel),
                ECPaymentDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else {
                    // Size-prefixed list of coupons
                    val size = parcel.readInt()
                    // Presizing the list to the count read from the parcel avoids regrowing it
                    // while coupons are added.
                    val list = ArrayList<CouponDetails>(size)
                    var index = 0
                    // Exactly size coupons are read, so a size of 0 gives an empty list, which
                    // stays distinct from the null case.
                    while (index != size) {
                        list.add(CouponDetails.CREATOR.createFromParcel(parcel))
                        index++
                    }
                    list
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else ConsultationDetail.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        /**
         * The array returned has the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<TeleMedicineCalculateAmountData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TeleMedicineCalculateAmountData> = Creator()
    }
}
