/*
 * Holds a refund response that Gson fills from the SerializedName keys, and passes it between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle
 * fields in the same order: three nullable booleans, then two strings, then three nested detail
 * objects. Each nullable boolean or object is preceded by an int flag, 0 for null and 1 for
 * present. Adding or reordering a property needs the same change in both methods.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RefundDetails(
        @SerializedName("IsPayuRefund") var isPayuRefund: Boolean?,
        @SerializedName("IsTvamWalletRefund") var isTvamWalletRefund: Boolean?,
        @SerializedName("IsUPIRefund") var isUPIRefund: Boolean?,
        @SerializedName("Message") var message: String?,
        @SerializedName("DescriptionText") var descriptionText: String?,
        @SerializedName("payURefundDetail") var payURefundDetail: PayURefundDetail?,
        @SerializedName("upiRefundDetail") var upiRefundDetail: UPIRefundDetail?,
        @SerializedName("walletRefundDetail") var walletRefundDetail: WalletRefundDetail?

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RefundDetails> {
        override fun createFromParcel(parcel: Parcel): RefundDetails {
            return RefundDetails(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PayURefundDetail.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else UPIRefundDetail.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else WalletRefundDetail.CREATOR.createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<RefundDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        isPayuRefund.let {
            // Null writes only the flag 0, so the reader must not read a value int for it.
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        isTvamWalletRefund.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        isUPIRefund.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        // Parcel.writeString accepts null, so the strings need no separate flag.
        parcel.writeString(message)
        parcel.writeString(descriptionText)
        payURefundDetail.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                // The nested object writes into this same parcel with the same flags.
                it.writeToParcel(parcel, flags)
            }
        }
        upiRefundDetail.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        walletRefundDetail.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
