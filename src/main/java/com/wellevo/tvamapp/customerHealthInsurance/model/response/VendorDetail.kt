/*
 * Holds one insurance vendor's policy offer as parsed from JSON by Gson, with each property bound
 * to a JSON key through @SerializedName. It also lets that offer travel between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel must write and read the same fields
 * in the same order, since a Parcel carries no field names. The nested Features type follows the
 * same pattern and is written inline inside the parent's stream. Each class exposes a static
 * CREATOR that the Android framework uses to rebuild instances.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var, and the age limits and the published flag are non-nullable
 * primitives. Because Features is not a data class, the generated equals and hashCode compare the
 * features property by reference.
 */
data class VendorDetail(
    @SerializedName("VendorID")
    var VendorID: String?,

    @SerializedName("InsuranceType")
    var InsuranceType: String?,

    @SerializedName("VendorCode")
    var VendorCode: String?,

    @SerializedName("VendorName")
    var vendorName: String?,

    @SerializedName("FForIndividual")
    var FForIndividual: String?,

    @SerializedName("PolicyID")
    var policyID: String?,

    @SerializedName("PolicyName")
    var policyName: String?,

    @SerializedName("SumInsured")
    var SumInsured: String?,

    @SerializedName("Features")
    var features: Features?,

    @SerializedName("VendorLogo")
    var vendorLogo: String?,

    @SerializedName("BenefitURL")
    var benefitURL: String?,

    @SerializedName("AmountPerMember")
    var AmountPerMember: String?,

    @SerializedName("PremiumAmount")
    var premiumAmount: Double?,

    @SerializedName("GST")
    var gst: String?,

    @SerializedName("MaxMembers")
    var MaxMembers: String?,

    @SerializedName("MinAdultAge")
    var MinAdultAge: Int,

    @SerializedName("MaxAdultAge")
    var MaxAdultAge: Int,

    @SerializedName("PolicyTenureType")
    var policyTenureType: String?,

    @SerializedName("PolicyTenureValue")
    var policyTenureValue: String?,

    @SerializedName("CreatedDate")
    var CreatedDate: String?,

    @SerializedName("InsuranceTag")
    var insuranceTag: String?,

    @SerializedName("DisplayPremiumAmt")
    var displayPremiumAmt: String?,

    @SerializedName("PolicyBrochurURL")
    var PolicyBrochurURL: String?,

    @SerializedName("AllowedRelationships")
    var AllowedRelationships: String?,

    @SerializedName("AllowedCombinations")
    var allowedCombinations: String?,

    @SerializedName("MinChildAge")
    var MinChildAge: Int,

    @SerializedName("MaxChildAge")
    var MaxChildAge: Int,

    @SerializedName("AdultMaxAge")
    var adultMaxAge: Int,

    @SerializedName("AdultMinAge")
    var adultMinAge: Int,

    @SerializedName("MaxAgeParent")
    var maxAgeParent: Int,

    @SerializedName("MinAgeParent")
    var minAgeParent: Int,

    @SerializedName("ChildrenMinAge")
    var childrenMinAge: Int,

    @SerializedName("ChildrenMaxAge")
    var childrenMaxAge: Int,

    @SerializedName("PolicyRegion")
    var policyRegion: String?,

    @SerializedName("IsPublishedBenefitURL")
    @get:JvmName("getIsPublishedBenefitURL")
    var isPublishedBenefitURL: Boolean

) :Parcelable{
    
    // Writes the fields in constructor order. Nullable strings need no presence flag, because
    // writeString records null itself and readString returns it. Adding, removing or reordering a
    // field here needs the same change in Creator.createFromParcel, or every later read shifts and
    // yields wrong values.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(VendorID)
        out.writeString(InsuranceType)
        out.writeString(VendorCode)
        out.writeString(vendorName)
        out.writeString(FForIndividual)
        out.writeString(policyID)
        out.writeString(policyName)
        out.writeString(SumInsured)
        // nullable values are preceded by a 0/1 presence flag
        val features = this.features
        // The property is copied to a local first because a mutable var cannot be smart-cast to
        // non-null after this check.
        if (features == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Features writes its four strings directly into this same parcel, so the reader must
            // call Features.CREATOR at exactly this position.
            features.writeToParcel(out, flags)
        }
        out.writeString(vendorLogo)
        out.writeString(benefitURL)
        out.writeString(AmountPerMember)
        // Shadowing the property with a local of the same name gives a stable value that can be
        // smart-cast to Double for writeDouble.
        val premiumAmount = premiumAmount
        if (premiumAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(premiumAmount)
        }
        out.writeString(gst)
        out.writeString(MaxMembers)
        // Age limits go out as plain ints with no flag, and the Creator must read them back in
        // this exact sequence.
        out.writeInt(MinAdultAge)
        out.writeInt(MaxAdultAge)
        out.writeString(policyTenureType)
        out.writeString(policyTenureValue)
        out.writeString(CreatedDate)
        out.writeString(insuranceTag)
        out.writeString(displayPremiumAmt)
        out.writeString(PolicyBrochurURL)
        out.writeString(AllowedRelationships)
        out.writeString(allowedCombinations)
        out.writeInt(MinChildAge)
        out.writeInt(MaxChildAge)
        out.writeInt(adultMaxAge)
        out.writeInt(adultMinAge)
        out.writeInt(maxAgeParent)
        out.writeInt(minAgeParent)
        out.writeInt(childrenMinAge)
        out.writeInt(childrenMaxAge)
        out.writeString(policyRegion)
        // The Boolean is stored as an int, with 1 for true and 0 for false. The reader treats any
        // non-zero value as true.
        out.writeInt(if (isPublishedBenefitURL) 1 else 0)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents() = 0

    // Carries up to four nullable feature texts for a policy. It is parceled either inline within
    // VendorDetail or through its own CREATOR.
    class Features(
        @SerializedName("Feature1")
        var feature1: String?,

        @SerializedName("Feature2")
        var feature2: String?,

        @SerializedName("Feature3")
        var feature3: String?,

        @SerializedName("Feature4")
        var feature4: String?
        ) :Parcelable{
        /**
         * Writes the four strings in order, and the Creator reads them back into the same
         * constructor slots.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(feature1)
            out.writeString(feature2)
            out.writeString(feature3)
            out.writeString(feature4)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<Features> {
            override fun createFromParcel(parcel: Parcel): Features {
                return Features(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Returns a null-filled array of the requested size, as Parcelable.Creator expects.
             */
            override fun newArray(size: Int): Array<Features?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Features> = Creator()
        }
    }

    class Creator : Parcelable.Creator<VendorDetail> {
        /**
         * The arguments are positional and mirror writeToParcel. For example, when features is
         * null, the stream after SumInsured holds the int 0, so this reads 0, passes null, and the
         * next readString returns vendorLogo. When the flag is 1, Features reads its four strings
         * before vendorLogo is reached.
         */
        override fun createFromParcel(parcel: Parcel): VendorDetail {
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

        /**
         * Returns a null-filled array of the requested size for unmarshalling arrays of
         * VendorDetail.
         */
        override fun newArray(size: Int): Array<VendorDetail?> {
            return arrayOfNulls(size)
        }
    }

    // Exposes the Creator as the static field VendorDetail.CREATOR, so parcels and intents can
    // rebuild the object.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VendorDetail> = Creator()
    }
}
