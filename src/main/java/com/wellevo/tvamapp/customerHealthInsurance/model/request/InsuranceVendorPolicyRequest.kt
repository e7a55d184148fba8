/*
 * Carries a policy request's sum insured, insurance type, member count and locale, serialized by
 * Gson under the annotated keys and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, with the
 * nullable count preceded by a presence flag. CREATOR lets the Android runtime rebuild instances
 * through that constructor.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InsuranceVendorPolicyRequest(
    @SerializedName("sumInsured")
    var sumInsured: String?,
    @SerializedName("insuranceType")
    var insuranceType: String?,
    @SerializedName("totalMemberCountForPolicy")
    var totalMemberCountForPolicy: Int?,
    @SerializedName("Locale")
    var locale: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a missing member count, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sumInsured)
        parcel.writeString(insuranceType)
        // Copying the mutable property into a local lets the null check smart-cast it to Int for
        // writeInt.
        val memberCount = totalMemberCountForPolicy
        if (memberCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(memberCount)
        }
        parcel.writeString(locale)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceVendorPolicyRequest> {
        override fun createFromParcel(parcel: Parcel): InsuranceVendorPolicyRequest {
            return InsuranceVendorPolicyRequest(parcel)
        }

        override fun newArray(size: Int): Array<InsuranceVendorPolicyRequest?> {
            return arrayOfNulls(size)
        }
    }
}
