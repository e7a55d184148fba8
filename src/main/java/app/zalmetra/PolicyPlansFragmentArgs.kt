/*
 * Holds the five navigation arguments of the policy plans screen and rebuilds them from a Bundle.
 * fromBundle reads each key only when it is present, so an absent key yields null rather than an
 * error. The two String arguments come from getString. The three object arguments come from an
 * untyped get plus a cast, and only after checking that their class is Parcelable or Serializable.
 * The class loader is set first so that parcelled app classes can be restored.
 */
package app.zalmetra

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.wellevo.tvamapp.customerHealthInsurance.model.response.HealthInsuranceMasterDataResponseData
import com.wellevo.tvamapp.model.response.FamilyMember
import java.io.Serializable

/**
 * Every property defaults to null, so the class can be built with no arguments or only some of
 * them.
 */
data class PolicyPlansFragmentArgs(
    val istype: String? = null,
    val healthInsuranceMasterDataResponseData: HealthInsuranceMasterDataResponseData? = null,
    val selectFamilyMembers: FamilyMember? = null,
    val sumAssuredAmount: String? = null,
    val allFamilyMembers: FamilyMember? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PolicyPlansFragmentArgs {
            // The loader must be set before any get so that the bundle can find the app's own
            // classes when it unparcels the stored objects.
            bundle.setClassLoader(PolicyPlansFragmentArgs::class.java.classLoader)
            val istype = if (bundle.containsKey("istype")) bundle.getString("istype") else null
            val healthInsuranceMasterDataResponseData = if (bundle.containsKey("healthInsuranceMasterDataResponseData")) {
                // The check tests the declared class, not the stored value. If the type implements
                // neither interface, a present key throws UnsupportedOperationException. A stored
                // null casts to null, and a value of another type throws ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(HealthInsuranceMasterDataResponseData::class.java) ||
                    Serializable::class.java.isAssignableFrom(HealthInsuranceMasterDataResponseData::class.java)
                ) {
                    bundle.get("healthInsuranceMasterDataResponseData") as HealthInsuranceMasterDataResponseData?
                } else {
                    throw UnsupportedOperationException(
                        HealthInsuranceMasterDataResponseData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            // This is the same check as above, applied to the FamilyMember type for the selected
            // members.
            val selectFamilyMembers = if (bundle.containsKey("selectFamilyMembers")) {
                if (Parcelable::class.java.isAssignableFrom(FamilyMember::class.java) ||
                    Serializable::class.java.isAssignableFrom(FamilyMember::class.java)
                ) {
                    bundle.get("selectFamilyMembers") as FamilyMember?
                } else {
                    throw UnsupportedOperationException(
                        FamilyMember::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            val sumAssuredAmount = if (bundle.containsKey("sumAssuredAmount")) bundle.getString("sumAssuredAmount") else null
            // FamilyMember is checked again here, this time for the full member list.
            val allFamilyMembers = if (bundle.containsKey("allFamilyMembers")) {
                if (Parcelable::class.java.isAssignableFrom(FamilyMember::class.java) ||
                    Serializable::class.java.isAssignableFrom(FamilyMember::class.java)
                ) {
                    bundle.get("allFamilyMembers") as FamilyMember?
                } else {
                    throw UnsupportedOperationException(
                        FamilyMember::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            // Named arguments keep each value paired with its property, whatever the declaration
            // order.
            return PolicyPlansFragmentArgs(
                istype = istype,
                healthInsuranceMasterDataResponseData = healthInsuranceMasterDataResponseData,
                selectFamilyMembers = selectFamilyMembers,
                sumAssuredAmount = sumAssuredAmount,
                allFamilyMembers = allFamilyMembers
            )
        }
    }
}
