/*
 * Builds the ZalmeTra navigation action from the customer health insurance fragment's current
 * state and the given member, then navigates with it.
 */
package app.zalmetra

import com.wellevo.tvamapp.customerHealthInsurance.fragment.CustomerHealthInsuranceFragment
import com.wellevo.tvamapp.model.response.FamilyMember

class InitNavigationCoroutine(
    private val fragment: CustomerHealthInsuranceFragment,
    private val member: FamilyMember
) {
    operator fun invoke() {
        val getFamilyMemberDetails = FamilyMember(fragment.selectedMembers, "")
        // Arguments are positional: the wrapped selection fills selectFamilyMembers, and member
        // fills familyMemberDetails.
        val directions = CustomerHealthInsuranceToZalmeTraDirections(
            fragment.insuranceType,
            fragment.masterData,
            getFamilyMemberDetails,
            fragment.sumInsured,
            member
        )
        // If navController is null, no navigation happens.
        fragment.navController?.navigate(directions)
    }
}
