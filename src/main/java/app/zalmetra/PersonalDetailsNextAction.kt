/*
 * Builds the navigation directions for the action held in actionId, carrying the same six optional
 * values as the review-and-buy directions. The arguments getter creates a fresh Bundle on each
 * read, keyed by property name. Strings are stored directly, and each model object is stored as a
 * Parcelable or a Serializable according to which interface its class implements. toString is
 * overridden, so printed instances show a fixed label instead of this class's name.
 */
package app.zalmetra

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.model.request.HealthInsuranceAdditionalDetails
import com.wellevo.tvamapp.customerHealthInsurance.model.response.HealthInsuranceMasterDataResponseData
import com.wellevo.tvamapp.customerHealthInsurance.model.response.VendorDetail
import com.wellevo.tvamapp.model.response.FamilyMember
import java.io.Serializable

data class PersonalDetailsNextAction (
    val istype:String?=null,
    val healthInsuranceMasterDataResponseData: HealthInsuranceMasterDataResponseData?=null,
    val selectFamilyMembers: FamilyMember?=null,
    val sumAssuredAmount:String?=null,
    val policySelected: VendorDetail? = null,
    val additionalDetails: HealthInsuranceAdditionalDetails? = null): NavDirections {
    /**
     * This action id is what makes these directions differ from the review-and-buy ones, since
     * both build identical arguments.
     */
    override val actionId = R.id.action_personalDetailsViewsFragment_to_healthDeclarationFragment

    /**
     * This only silences the cast warning. Each cast below runs only after isAssignableFrom has
     * confirmed that the class implements the interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("istype", this.istype)
            // Parcelable takes precedence over Serializable. If the class implements neither, the
            // key is omitted, and the destination finds it missing rather than null.
            if (Parcelable::class.java.isAssignableFrom(HealthInsuranceMasterDataResponseData::class.java)) {
                result.putParcelable("healthInsuranceMasterDataResponseData", this.healthInsuranceMasterDataResponseData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(HealthInsuranceMasterDataResponseData::class.java)) {
                result.putSerializable("healthInsuranceMasterDataResponseData", this.healthInsuranceMasterDataResponseData as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(FamilyMember::class.java)) {
                result.putParcelable("selectFamilyMembers", this.selectFamilyMembers as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(FamilyMember::class.java)) {
                result.putSerializable("selectFamilyMembers", this.selectFamilyMembers as Serializable?)
            }
            // Stored even when null, so the destination sees the key with a null value.
            result.putString("sumAssuredAmount", this.sumAssuredAmount)
            if (Parcelable::class.java.isAssignableFrom(VendorDetail::class.java)) {
                result.putParcelable("policySelected", this.policySelected as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(VendorDetail::class.java)) {
                result.putSerializable("policySelected", this.policySelected as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(HealthInsuranceAdditionalDetails::class.java)) {
                result.putParcelable("additionalDetails", this.additionalDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(HealthInsuranceAdditionalDetails::class.java)) {
                result.putSerializable("additionalDetails", this.additionalDetails as Serializable?)
            }
            return result
        }

    /**
     * Replaces the generated data class toString with a fixed label followed by all six
     * properties. equals, hashCode and copy remain generated.
     */
    override fun toString(): String {
        return "ActionPersonalDetailsViewsFragmentToHealthDeclarationFragment(istype=$istype, healthInsuranceMasterDataResponseData=$healthInsuranceMasterDataResponseData, selectFamilyMembers=$selectFamilyMembers, sumAssuredAmount=$sumAssuredAmount, policySelected=$policySelected, additionalDetails=$additionalDetails)"
    }
}
