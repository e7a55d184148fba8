/*
 * Entry point for loading the validation screen: with a network it opens the progress dialog and
 * starts the biller demand request; without one it only shows a snackbar.
 */
package app.billers2

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.fragment.BillFetchValidationFragment

class LoadDataCoroutine(private val fragment: BillFetchValidationFragment) {

    suspend fun run() {
        if (fragment.listHelper.isNetworkConnected(fragment.hostActivity!!)) {
            // Opened before the request, whose callback and error paths close it.
            fragment.dataHelper.showProgressDialog(fragment.hostActivity!!)
            GetBbpsBillerParameterCoroutine(fragment).run()
        } else {
            fragment.listHelper.showActivitySnackbar(
                fragment.hostActivity,
                fragment.view,
                fragment.hostActivity?.resources?.getString(R.string.please_check_your_internet_connection)
            )
        }
    }
}
