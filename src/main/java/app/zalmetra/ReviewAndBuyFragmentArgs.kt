/*
 * Carries the navigation arguments for the review-and-buy screen and rebuilds them from a Bundle.
 * fromBundle reads six keys independently. Each key is optional, and a missing key leaves its
 * property null, matching the constructor defaults. The two String keys are read directly. The
 * four object-typed keys first check that the declared class is Parcelable or Serializable, then
 * cast the stored value.
 */
package app.zalmetra

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.wellevo.tvamapp.customerHealthInsurance.model.request.HealthInsuranceAdditionalDetails
import com.wellevo.tvamapp.customerHealthInsurance.model.response.HealthInsuranceMasterDataResponseData
import com.wellevo.tvamapp.customerHealthInsurance.model.response.VendorDetail
import com.wellevo.tvamapp.model.response.FamilyMember
import java.io.Serializable

data class ReviewAndBuyFragmentArgs(
    val istype: String? = null,
    val healthInsuranceMasterDataResponseData: HealthInsuranceMasterDataResponseData? = null,
    val selectFamilyMembers: FamilyMember? = null,
    val sumAssuredAmount: String? = null,
    val policySelected: VendorDetail? = null,
    val additionalDetails: HealthInsuranceAdditionalDetails? = null
) : NavArgs {
    companion object {
        /**
         * Each key is handled on its own, so one missing or null entry does not affect the others.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewAndBuyFragmentArgs {
            // Lets the Bundle resolve the app's own Parcelable and Serializable classes when it
            // unpacks stored values; the default class loader may not find them.
            bundle.setClassLoader(ReviewAndBuyFragmentArgs::class.java.classLoader)
            val __istype: String?
            if (bundle.containsKey("istype")) {
                __istype = bundle.getString("istype")
            } else {
                __istype = null
            }
            val __healthInsuranceMasterDataResponseData: HealthInsuranceMasterDataResponseData?
            if (bundle.containsKey("healthInsuranceMasterDataResponseData")) {
                // The check looks at the declared class, not the stored value. Its outcome is
                // therefore the same on every call, and it runs only when the key exists; a class
                // implementing neither interface throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(HealthInsuranceMasterDataResponseData::class.java) || Serializable::class.java.isAssignableFrom(
                        HealthInsuranceMasterDataResponseData::class.java
                    )
                ) {
                    // The nullable cast lets a stored null through; a value of another type throws
                    // ClassCastException.
                    __healthInsuranceMasterDataResponseData =
                        bundle.get("healthInsuranceMasterDataResponseData") as HealthInsuranceMasterDataResponseData?
                } else {
                    throw UnsupportedOperationException(
                        HealthInsuranceMasterDataResponseData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __healthInsuranceMasterDataResponseData = null
            }
            val __selectFamilyMembers: FamilyMember?
            if (bundle.containsKey("selectFamilyMembers")) {
                if (Parcelable::class.java.isAssignableFrom(FamilyMember::class.java) || Serializable::class.java.isAssignableFrom(
                        FamilyMember::class.java
                    )
                ) {
                    __selectFamilyMembers =
                        bundle.get("selectFamilyMembers") as FamilyMember?
                } else {
                    throw UnsupportedOperationException(FamilyMember::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectFamilyMembers = null
            }
            val __sumAssuredAmount: String?
            if (bundle.containsKey("sumAssuredAmount")) {
                // Bundle.getString returns null instead of throwing when the stored value is not a
                // String.
                __sumAssuredAmount = bundle.getString("sumAssuredAmount")
            } else {
                __sumAssuredAmount = null
            }
            val __policySelected: VendorDetail?
            if (bundle.containsKey("policySelected")) {
                if (Parcelable::class.java.isAssignableFrom(VendorDetail::class.java) || Serializable::class.java.isAssignableFrom(
                        VendorDetail::class.java
                    )
                ) {
                    __policySelected = bundle.get("policySelected") as VendorDetail?
                } else {
                    throw UnsupportedOperationException(VendorDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __policySelected = null
            }
            val __additionalDetails: HealthInsuranceAdditionalDetails?
            if (bundle.containsKey("additionalDetails")) {
                if (Parcelable::class.java.isAssignableFrom(HealthInsuranceAdditionalDetails::class.java) || Serializable::class.java.isAssignableFrom(
                        HealthInsuranceAdditionalDetails::class.java
                    )
                ) {
                    __additionalDetails =
                        bundle.get("additionalDetails") as HealthInsuranceAdditionalDetails?
                } else {
                    throw UnsupportedOperationException(
                        HealthInsuranceAdditionalDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __additionalDetails = null
            }
            // Arguments are positional and must follow the constructor's declared order.
            return ReviewAndBuyFragmentArgs(
                __istype, __healthInsuranceMasterDataResponseData, __selectFamilyMembers,
                __sumAssuredAmount, __policySelected, __additionalDetails
            )
        }
    }
}
