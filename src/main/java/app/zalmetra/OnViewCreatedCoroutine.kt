/*
 * Shows the fragment's progress dialog on its host activity, then loads master data. A null
 * hostActivity throws before loading starts.
 */
package app.zalmetra

import com.wellevo.tvamapp.customerHealthInsurance.fragment.CustomerHealthInsuranceFragment

class OnViewCreatedCoroutine(
    private val fragment: CustomerHealthInsuranceFragment
) {
    suspend operator fun invoke() {
        fragment.loadingDialog.showProgress(fragment.hostActivity!!)
        fragment.loadMasterData()
    }
}
