/*
 * Builds the navigation directions for the action held in actionId and carries six optional values
 * to the destination. The arguments getter packs them into a new Bundle on each read, under keys
 * that match the property names. The two strings always go in as strings. Each of the other four
 * values goes in as a Parcelable or a Serializable, depending on which interface its class
 * implements.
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

data class ActionPersonalDetailsViewsFragmentToReviewAndBuyFragment (
    val istype:String?=null,
    val healthInsuranceMasterDataResponseData: HealthInsuranceMasterDataResponseData?=null,
    val selectFamilyMembers: FamilyMember?=null,
    val sumAssuredAmount:String?=null,
    val policySelected: VendorDetail? = null,
    val additionalDetails: HealthInsuranceAdditionalDetails? = null): NavDirections {
    /**
     * The navigation controller reads this action id together with arguments when the directions
     * are navigated.
     */
    override val actionId = R.id.action_personalDetailsViewsFragment_to_reviewAndBuyFragment

    /**
     * The suppression only silences the warning on the casts below. Each cast runs only after
     * isAssignableFrom has confirmed that the class implements the target interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("istype", this.istype)
            // Parcelable is checked before Serializable, so a class implementing both is stored as
            // Parcelable. If the class implements neither, the key is left out of the Bundle. A
            // null property is still written under its key whenever the class qualifies, because
            // casting null to a nullable type yields null.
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
            // Written even when null, so the key is present with a null value rather than absent.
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
}
