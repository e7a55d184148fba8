/*
 * Rebuilds a destination's six arguments from a Bundle through the static fromBundle. Each value
 * is looked up under its property name. A missing key gives null, matching the constructor
 * defaults. A present key is read as a String or, for object types, fetched with Bundle.get and
 * cast. Object types must implement Parcelable or Serializable; otherwise reading a present key
 * throws UnsupportedOperationException.
 */
package app.zalmetra

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.wellevo.tvamapp.customerHealthInsurance.model.response.HealthInsuranceMasterDataResponseData
import com.wellevo.tvamapp.customerHealthInsurance.model.response.VendorDetail
import com.wellevo.tvamapp.model.response.FamilyMember
import java.io.Serializable

data class CustomerHealthInsuranceAdditionalDetailsFragmentArgs(
    val istype: String? = null,
    val healthInsuranceMasterDataResponseData: HealthInsuranceMasterDataResponseData? = null,
    val selectFamilyMembers: FamilyMember? = null,
    val sumAssuredAmount: String? = null,
    val policySelected: VendorDetail? = null,
    val allFamilyMembers: FamilyMember? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomerHealthInsuranceAdditionalDetailsFragmentArgs {
            // Setting the class loader first lets the Bundle find app classes such as FamilyMember
            // and VendorDetail when it unparcels them. Without it, reading those values may fail.
            bundle.setClassLoader(CustomerHealthInsuranceAdditionalDetailsFragmentArgs::class.java.classLoader)
            val __istype : String?
            if (bundle.containsKey("istype")) {
                __istype = bundle.getString("istype")
            } else  {
                __istype = null
            }
            val __healthInsuranceMasterDataResponseData : HealthInsuranceMasterDataResponseData?
            if (bundle.containsKey("healthInsuranceMasterDataResponseData")) {
                // The type check runs only when the key is present. A class implementing neither
                // interface therefore fails only for Bundles that actually carry this key, while
                // an absent key still yields null.
                if (Parcelable::class.java.isAssignableFrom(HealthInsuranceMasterDataResponseData::class.java) ||
                        Serializable::class.java.isAssignableFrom(HealthInsuranceMasterDataResponseData::class.java)) {
                    // Bundle.get returns whatever object is stored. The cast throws
                    // ClassCastException if the key holds another type, and a stored null simply
                    // becomes null.
                    __healthInsuranceMasterDataResponseData = bundle.get("healthInsuranceMasterDataResponseData") as
                            HealthInsuranceMasterDataResponseData?
                } else {
                    throw UnsupportedOperationException(HealthInsuranceMasterDataResponseData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else  {
                __healthInsuranceMasterDataResponseData = null
            }
            val __selectFamilyMembers : FamilyMember?
            if (bundle.containsKey("selectFamilyMembers")) {
                if (Parcelable::class.java.isAssignableFrom(FamilyMember::class.java) ||
                        Serializable::class.java.isAssignableFrom(FamilyMember::class.java)) {
                    __selectFamilyMembers = bundle.get("selectFamilyMembers") as FamilyMember?
                } else {
                    throw UnsupportedOperationException(FamilyMember::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else  {
                __selectFamilyMembers = null
            }
            val __sumAssuredAmount : String?
            if (bundle.containsKey("sumAssuredAmount")) {
                __sumAssuredAmount = bundle.getString("sumAssuredAmount")
            } else  {
                __sumAssuredAmount = null
            }
            val __policySelected : VendorDetail?
            if (bundle.containsKey("policySelected")) {
                if (Parcelable::class.java.isAssignableFrom(VendorDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(VendorDetail::class.java)) {
                    __policySelected = bundle.get("policySelected") as VendorDetail?
                } else {
                    throw UnsupportedOperationException(VendorDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else  {
                __policySelected = null
            }
            // This is read exactly like selectFamilyMembers, as a single FamilyMember under its
            // own key. For example, a Bundle holding only selectFamilyMembers yields args where
            // allFamilyMembers is null.
            val __allFamilyMembers : FamilyMember?
            if (bundle.containsKey("allFamilyMembers")) {
                if (Parcelable::class.java.isAssignableFrom(FamilyMember::class.java) ||
                        Serializable::class.java.isAssignableFrom(FamilyMember::class.java)) {
                    __allFamilyMembers = bundle.get("allFamilyMembers") as FamilyMember?
                } else {
                    throw UnsupportedOperationException(FamilyMember::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else  {
                __allFamilyMembers = null
            }
            // Values are passed by position in constructor order, so adding or reordering a
            // property means updating this call as well as the reading code above.
            return CustomerHealthInsuranceAdditionalDetailsFragmentArgs(__istype,
                    __healthInsuranceMasterDataResponseData, __selectFamilyMembers, __sumAssuredAmount,
                    __policySelected, __allFamilyMembers)
        }
    }
}
