/*
 * Describes one navigation action, whose id comes from R.id, that carries six optional values to
 * its destination in a Bundle. The arguments getter builds a new Bundle on every read. It writes
 * the two strings directly and each object value under its own property name, using putParcelable
 * or putSerializable as chosen by a run-time check of the declared class. Every constructor value
 * defaults to null, so callers pass only what the destination needs.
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

data class ActionCustomerHealthInsuranceAdditionalDetailsFragmentToPersonalDetailsViewsFragment(
    val istype: String? = null,
    val healthInsuranceMasterDataResponseData: HealthInsuranceMasterDataResponseData? = null,
    val selectFamilyMembers: FamilyMember? = null,
    val sumAssuredAmount: String? = null,
    val policySelected: VendorDetail? = null,
    val additionalDetails: HealthInsuranceAdditionalDetails? = null
) : NavDirections {
    /**
     * NavController.navigate resolves this id against the actions declared in the navigation
     * graph, so it must name an action reachable from the current destination.
     */
    override val actionId: Int = R.id.action_customerHealthInsuranceAdditionalDetailsFragment_to_personalDetailsViewsFragment

    /**
     * Null properties are still written, so the key is present in the Bundle with a null value
     * rather than missing.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("istype", this.istype)
            // Parcelable is tested first, so a class implementing both interfaces goes through
            // putParcelable. A class implementing neither is left out of the Bundle with no error
            // raised.
            if (Parcelable::class.java.isAssignableFrom(HealthInsuranceMasterDataResponseData::class.java)) {
                result.putParcelable("healthInsuranceMasterDataResponseData",
                        this.healthInsuranceMasterDataResponseData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(HealthInsuranceMasterDataResponseData::class.java)) {
                result.putSerializable("healthInsuranceMasterDataResponseData",
                        this.healthInsuranceMasterDataResponseData as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(FamilyMember::class.java)) {
                result.putParcelable("selectFamilyMembers", this.selectFamilyMembers as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(FamilyMember::class.java)) {
                result.putSerializable("selectFamilyMembers", this.selectFamilyMembers as Serializable?)
            }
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
