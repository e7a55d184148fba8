/*
 * Starts a bill fetch with the given parameter tags when online: it shows the progress dialog,
 * then hands the fragment and tags to applyBillers. Offline it only shows the connection snackbar.
 */
package app.billers2

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.fragment.BillFetchValidationFragment
import com.wellevo.tvamapp.billpayments.models.request.ParamTag

class FetchBillCoroutine (private val  fragment: BillFetchValidationFragment, private val paramTags: ArrayList<ParamTag>) {

    suspend fun run() {
        // activity!! throws if the fragment is no longer attached.
        if (fragment.listHelper.isNetworkConnected(fragment.activity!!)) {
            fragment.dataHelper.showProgressDialog(fragment.activity!!)
                BillFetchValidationFragment.applyBillers(fragment, paramTags)

        } else fragment.listHelper.showActivitySnackbar(
            fragment.activity,
            fragment.view,
            fragment.activity?.resources?.getString(R.string.please_check_your_internet_connection)
        )

    }
}
