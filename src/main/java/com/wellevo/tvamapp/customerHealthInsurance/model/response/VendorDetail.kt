package com.wellevo.tvamapp.customerHealthInsurance.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VendorDetail(
    @SerializedName("VendorID")
    var VendorID: String?,

    @SerializedName("InsuranceType")
    var InsuranceType: String?,

    @SerializedName("VendorCode")
    var VendorCode: String?,

    @SerializedName("VendorName")
    var VendorName: String?,

    @SerializedName("FForIndividual")
    var FForIndividual: String?,

    @SerializedName("PolicyID")
    var PolicyID: String?,

    @SerializedName("PolicyName")
    var PolicyName: String?,

    @SerializedName("SumInsured")
    var SumInsured: String?,

    @SerializedName("Features")
    var features: Features?,

    @SerializedName("VendorLogo")
    var VendorLogo: String?,

    @SerializedName("BenefitURL")
    var BenefitURL: String?,

    @SerializedName("AmountPerMember")
    var AmountPerMember: String?,

    @SerializedName("PremiumAmount")
    var PremiumAmount: Double?,

    @SerializedName("GST")
    var GST: String?,

    @SerializedName("MaxMembers")
    var MaxMembers: String?,

    @SerializedName("MinAdultAge")
    var MinAdultAge: Int,

    @SerializedName("MaxAdultAge")
    var MaxAdultAge: Int,

    @SerializedName("PolicyTenureType")
    var PolicyTenureType: String?,

    @SerializedName("PolicyTenureValue")
    var PolicyTenureValue: String?,

    @SerializedName("CreatedDate")
    var CreatedDate: String?,

    @SerializedName("InsuranceTag")
    var InsuranceTag: String?,

    @SerializedName("DisplayPremiumAmt")
    var DisplayPremiumAmt: String?,

    @SerializedName("PolicyBrochurURL")
    var PolicyBrochurURL: String?,

    @SerializedName("AllowedRelationships")
    var AllowedRelationships: String?,

    @SerializedName("AllowedCombinations")
    var AllowedCombinations: String?,

    @SerializedName("MinChildAge")
    var MinChildAge: Int,

    @SerializedName("MaxChildAge")
    var MaxChildAge: Int,

    @SerializedName("AdultMaxAge")
    var AdultMaxAge: Int,

    @SerializedName("AdultMinAge")
    var AdultMinAge: Int,

    @SerializedName("MaxAgeParent")
    var MaxAgeParent: Int,

    @SerializedName("MinAgeParent")
    var MinAgeParent: Int,

    @SerializedName("ChildrenMinAge")
    var ChildrenMinAge: Int,

    @SerializedName("ChildrenMaxAge")
    var ChildrenMaxAge: Int,

    @SerializedName("PolicyRegion")
    var PolicyRegion: String?,

    @SerializedName("IsPublishedBenefitURL")
    var IsPublishedBenefitURL: Boolean

) :Parcelable{
    
    // Parcel data is positional, so fields are written in constructor order, the same order the
    // Creator reads them. Adding, removing or reordering a field here without the same change in
    // createFromParcel shifts every later read onto the wrong value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(VendorID)
        out.writeString(InsuranceType)
        out.writeString(VendorCode)
        out.writeString(VendorName)
        out.writeString(FForIndividual)
        out.writeString(PolicyID)
        out.writeString(PolicyName)
        out.writeString(SumInsured)
        // nullable values are preceded by a 0/1 presence flag
        val features = this.features
        if (features == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Features is written inline with no class name, so the reader calls Features.CREATOR
            // directly instead of readParcelable.
            features.writeToParcel(out, flags)
        }
        out.writeString(VendorLogo)
        out.writeString(BenefitURL)
        out.writeString(AmountPerMember)
        val premiumAmount = PremiumAmount
        if (premiumAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The double is written only after a flag of 1. The reader takes a 0 flag as null and
            // reads no double.
            out.writeDouble(premiumAmount)
        }
        out.writeString(GST)
        out.writeString(MaxMembers)
        out.writeInt(MinAdultAge)
        out.writeInt(MaxAdultAge)
        out.writeString(PolicyTenureType)
        out.writeString(PolicyTenureValue)
        out.writeString(CreatedDate)
        out.writeString(InsuranceTag)
        out.writeString(DisplayPremiumAmt)
        out.writeString(PolicyBrochurURL)
        out.writeString(AllowedRelationships)
        out.writeString(AllowedCombinations)
        out.writeInt(MinChildAge)
        out.writeInt(MaxChildAge)
        out.writeInt(AdultMaxAge)
        out.writeInt(AdultMinAge)
        out.writeInt(MaxAgeParent)
        out.writeInt(MinAgeParent)
        out.writeInt(ChildrenMinAge)
        out.writeInt(ChildrenMaxAge)
        out.writeString(PolicyRegion)
        // The Boolean is stored as an int. The reader treats any nonzero value as true.
        out.writeInt(if (IsPublishedBenefitURL) 1 else 0)
    }

    // 0 means the payload holds no file descriptors.
    override fun describeContents() = 0

    class Features(
        @SerializedName("Feature1")
        var Feature1: String?,

        @SerializedName("Feature2")
        var Feature2: String?,

        @SerializedName("Feature3")
        var Feature3: String?,

        @SerializedName("Feature4")
        var Feature4: String?
        ) :Parcelable{
        /**
         * The four strings must stay in the same order as the reads in Features.Creator.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(Feature1)
            out.writeString(Feature2)
            out.writeString(Feature3)
            out.writeString(Feature4)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<Features> {
            override fun createFromParcel(parcel: Parcel): Features {
                // Kotlin evaluates arguments left to right, so the reads happen in parameter
                // order.
                return Features(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Features?> {
                // Array slots start as null for the caller to fill.
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Features> = Creator()
        }
    }

    class Creator : Parcelable.Creator<VendorDetail> {
        override fun createFromParcel(parcel: Parcel): VendorDetail {
            // Arguments are evaluated left to right, so each read lines up with the write at the
            // same position in writeToParcel.
            return VendorDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Features.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<VendorDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Must stay a public static field for the framework to find it, as with Features.CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VendorDetail> = Creator()
    }
}
