/*
 * Moves from the health insurance screen to the policy plans destination. It passes the insurance
 * type, master data, selected members and sum insured, plus the full member list supplied at
 * construction.
 */
package app.zalmetra

import com.wellevo.tvamapp.customerHealthInsurance.fragment.CustomerHealthInsuranceFragment
import com.wellevo.tvamapp.model.response.FamilyMember

class NavigateToPolicyPlans(
    private val fragment: CustomerHealthInsuranceFragment,
    private val allFamilyMembers: FamilyMember
) {

    fun navigate() {
        // The current selection is wrapped in a new FamilyMember whose second argument is empty.
        val selectFamilyMembers = FamilyMember(fragment.selectedMembers, "")
        val direction = CustomerHealthInsuranceToZalmeTraDirections(
            fragment.insuranceType,
            fragment.masterData,
            selectFamilyMembers,
            fragment.sumInsured,
            allFamilyMembers
        )
        // When navController is null, no navigation happens.
        fragment.navController?.navigate(direction)
    }
}
