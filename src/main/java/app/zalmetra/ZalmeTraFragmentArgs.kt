/*
 * Carries the navigation arguments for the ZalmeTraFragment screen and rebuilds them from a
 * Bundle, using the same pattern as ReviewAndBuyFragmentArgs. fromBundle reads five optional keys;
 * a missing key or a stored null leaves its property null. Two keys, selectFamilyMembers and
 * getFamilyMemberDetailsDataList, both hold a FamilyMember, so swapping them causes no type error.
 */
package app.zalmetra

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.wellevo.tvamapp.customerHealthInsurance.model.response.HealthInsuranceMasterDataResponseData
import com.wellevo.tvamapp.model.response.FamilyMember
import java.io.Serializable

data class ZalmeTraFragmentArgs(
    val istype: String? = null,
    val healthInsuranceMasterDataResponseData: HealthInsuranceMasterDataResponseData? = null,
    val selectFamilyMembers: FamilyMember? = null,
    val sumAssuredAmount: String? = null,
    val getFamilyMemberDetailsDataList: FamilyMember? = null
) : NavArgs {
    companion object {
        /**
         * An object-typed key throws UnsupportedOperationException when its declared class is
         * neither Parcelable nor Serializable. It throws ClassCastException when the stored value
         * has another type.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZalmeTraFragmentArgs {
            // Needed before any read so the Bundle can unpack the app's own classes.
            bundle.setClassLoader(ZalmeTraFragmentArgs::class.java.classLoader)
            val __istype: String?
            if (bundle.containsKey("istype")) {
                __istype = bundle.getString("istype")
            } else {
                __istype = null
            }
            val __healthInsuranceMasterDataResponseData: HealthInsuranceMasterDataResponseData?
            if (bundle.containsKey("healthInsuranceMasterDataResponseData")) {
                // Depends only on the declared class, so every call that reaches it takes the same
                // branch.
                if (Parcelable::class.java.isAssignableFrom(HealthInsuranceMasterDataResponseData::class.java) || Serializable::class.java.isAssignableFrom(
                        HealthInsuranceMasterDataResponseData::class.java
                    )
                ) {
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
                // Returns null rather than throwing if the stored value is not a String.
                __sumAssuredAmount = bundle.getString("sumAssuredAmount")
            } else {
                __sumAssuredAmount = null
            }
            // Read exactly like selectFamilyMembers; the two keys are independent, so either may
            // be set without the other.
            val __getFamilyMemberDetailsDataList: FamilyMember?
            if (bundle.containsKey("getFamilyMemberDetailsDataList")) {
                if (Parcelable::class.java.isAssignableFrom(FamilyMember::class.java) || Serializable::class.java.isAssignableFrom(
                        FamilyMember::class.java
                    )
                ) {
                    __getFamilyMemberDetailsDataList =
                        bundle.get("getFamilyMemberDetailsDataList") as FamilyMember?
                } else {
                    throw UnsupportedOperationException(FamilyMember::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __getFamilyMemberDetailsDataList = null
            }
            // Positional order must match the constructor: istype, master data, selected members,
            // sum assured, then the details list.
            return ZalmeTraFragmentArgs(
                __istype, __healthInsuranceMasterDataResponseData, __selectFamilyMembers,
                __sumAssuredAmount, __getFamilyMemberDetailsDataList
            )
        }
    }
}
