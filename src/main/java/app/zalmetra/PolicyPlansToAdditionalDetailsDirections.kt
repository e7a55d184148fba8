/*
 * Packs the values needed to move from the policy plans screen to the additional details screen
 * into a navigation action. Its arguments getter writes every field into a new Bundle under a key
 * that matches the property name. Object fields are stored as Parcelable or Serializable,
 * depending on what their class implements. toString reports the same fields.
 */
package app.zalmetra

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.model.response.HealthInsuranceMasterDataResponseData
import com.wellevo.tvamapp.customerHealthInsurance.model.response.VendorDetail
import com.wellevo.tvamapp.model.response.FamilyMember
import java.io.Serializable

data class PolicyPlansToAdditionalDetailsDirections(
    val istype: String? = null,
    val healthInsuranceMasterDataResponseData: HealthInsuranceMasterDataResponseData? = null,
    val selectFamilyMembers: FamilyMember? = null,
    val sumAssuredAmount: String? = null,
    val policySelected: VendorDetail? = null,
    val allFamilyMembers: FamilyMember? = null
) : NavDirections {
    /**
     * Gives the navigation graph action that this direction follows.
     */
    override val actionId: Int get() = R.id.action_policyPlansFragment_to_customerHealthInsuranceAdditionalDetailsFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // String fields are put directly, so a null istype or sumAssuredAmount is stored as a null
        // entry rather than skipped.
        result.putString("istype", this.istype)
        // The check runs on the declared class, not on the value, so every instance takes the same
        // branch. If the class implements neither interface, the key is never written.
        if (Parcelable::class.java.isAssignableFrom(HealthInsuranceMasterDataResponseData::class.java)) {
            result.putParcelable("healthInsuranceMasterDataResponseData", healthInsuranceMasterDataResponseData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HealthInsuranceMasterDataResponseData::class.java)) {
            result.putSerializable("healthInsuranceMasterDataResponseData", healthInsuranceMasterDataResponseData as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(FamilyMember::class.java)) {
            result.putParcelable("selectFamilyMembers", selectFamilyMembers as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FamilyMember::class.java)) {
            result.putSerializable("selectFamilyMembers", selectFamilyMembers as Serializable?)
        }
        result.putString("sumAssuredAmount", this.sumAssuredAmount)
        // VendorDetail follows the same Parcelable-first rule.
        if (Parcelable::class.java.isAssignableFrom(VendorDetail::class.java)) {
            result.putParcelable("policySelected", policySelected as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VendorDetail::class.java)) {
            result.putSerializable("policySelected", policySelected as Serializable?)
        }
        // selectFamilyMembers and allFamilyMembers have the same FamilyMember type but go under
        // separate keys, so both can be passed together.
        if (Parcelable::class.java.isAssignableFrom(FamilyMember::class.java)) {
            result.putParcelable("allFamilyMembers", allFamilyMembers as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FamilyMember::class.java)) {
            result.putSerializable("allFamilyMembers", allFamilyMembers as Serializable?)
        }
        return result
    }

    override fun toString(): String =
        "ActionPolicyPlansFragmentToCustomerHealthInsuranceAdditionalDetailsFragment(istype=" + istype +
            ", healthInsuranceMasterDataResponseData=" + healthInsuranceMasterDataResponseData +
            ", selectFamilyMembers=" + selectFamilyMembers + ", sumAssuredAmount=" + sumAssuredAmount +
            ", policySelected=" + policySelected + ", allFamilyMembers=" + allFamilyMembers + ")"
}
