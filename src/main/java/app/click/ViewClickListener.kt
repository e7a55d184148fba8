package app.click

import android.view.View
import app.zalmetra.ActionCustomerHealthInsuranceAdditionalDetailsFragmentToPersonalDetailsViewsFragment
import com.wellevo.tvamapp.customerHealthInsurance.fragment.CustomerHealthInsuranceAdditionalDetailsFragment
import com.wellevo.tvamapp.customerHealthInsurance.model.request.HealthInsuranceAdditionalDetails

/**
 * The health insurance details screen's next button (kind 4): once the inputs pass, the address,
 * nominee and guardian go with the plan to the personal details review.
 */
class ViewClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val fragment = owner as CustomerHealthInsuranceAdditionalDetailsFragment
        if (!fragment.validateInputs()) return
        val details = HealthInsuranceAdditionalDetails(
            fragment.houseFlatEditText?.text.toString(),
            fragment.areaEditText?.text.toString(),
            fragment.pinCodeEditText?.text.toString(),
            fragment.selectedCity,
            if (fragment.binding?.citySpinnerLl?.visibility == View.VISIBLE) fragment.selectedCity else fragment.binding?.etDistrictCity?.text.toString(),
            fragment.stateEditText?.text.toString(),
            fragment.emailEditText?.text.toString(),
            fragment.nomineeNameEditText?.text.toString(),
            fragment.nomineeDobView?.text.toString(),
            fragment.spNomineeRelation.selectedItem?.toString() ?: "",
            fragment.guardianNameEditText?.text?.toString() ?: "",
            fragment.guardianDobView?.text?.toString() ?: "",
            fragment.guardianRelationSpinner?.selectedItem?.toString() ?: ""
        )
        fragment.navController?.navigate(
            ActionCustomerHealthInsuranceAdditionalDetailsFragmentToPersonalDetailsViewsFragment(
                fragment.insuranceType, fragment.masterData, fragment.insuredMember,
                fragment.memberName, fragment.vendorDetail, details
            )
        )
    }
}
