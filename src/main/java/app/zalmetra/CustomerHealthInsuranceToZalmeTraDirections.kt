/*
 * Packs the values needed to move from the customer health insurance screen to the ZalmeTra screen
 * into a navigation action. The arguments getter writes each field into a new Bundle under fixed
 * keys. For each object type it picks Parcelable or Serializable storage at run time. The
 * receiving screen has to read the same keys.
 */
package app.zalmetra

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.model.response.HealthInsuranceMasterDataResponseData
import com.wellevo.tvamapp.model.response.FamilyMember
import java.io.Serializable

data class CustomerHealthInsuranceToZalmeTraDirections(
    val istype: String? = null,
    val healthInsuranceMasterDataResponseData: HealthInsuranceMasterDataResponseData? = null,
    val selectFamilyMembers: FamilyMember? = null,
    val sumAssuredAmount: String? = null,
    val familyMemberDetails: FamilyMember? = null
) : NavDirections {
    override val actionId: Int get() = R.id.action_customerHealthInsuranceFragment_to_zalmeTraFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("istype", this.istype)
        // Parcelable is tried first. If a type implements neither interface, its key is left out
        // of the Bundle entirely. A null value of a supported type is still stored as null.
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
        // familyMemberDetails is stored under the key getFamilyMemberDetailsDataList, not under
        // its property name, so anything reading this Bundle must use that key.
        if (Parcelable::class.java.isAssignableFrom(FamilyMember::class.java)) {
            result.putParcelable("getFamilyMemberDetailsDataList", familyMemberDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FamilyMember::class.java)) {
            result.putSerializable("getFamilyMemberDetailsDataList", familyMemberDetails as Serializable?)
        }
        return result
    }

    /**
     * Prints the action name and the Bundle key names rather than the property names.
     */
    override fun toString(): String =
        "ActionCustomerHealthInsuranceFragmentToZalmeTraFragment(istype=" + istype +
            ", healthInsuranceMasterDataResponseData=" + healthInsuranceMasterDataResponseData +
            ", selectFamilyMembers=" + selectFamilyMembers + ", sumAssuredAmount=" + sumAssuredAmount +
            ", getFamilyMemberDetailsDataList=" + familyMemberDetails + ")"
}
