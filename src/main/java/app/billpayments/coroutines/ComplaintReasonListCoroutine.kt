/*
 * Checks connectivity on the dispute screen. When online, it shows the loading dialog and starts
 * getReasonMaster, which later dismisses it; otherwise it only shows a no-internet snackbar.
 */
package app.billpayments.coroutines

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.activity.BillPaymentRaiseDisputeActivity

suspend fun BillPaymentRaiseDisputeActivity.getComplaintReasonList() {
    if (appUtils.isNetworkConnected(activity!!)) {
        loadingDialog.show(activity)
        getReasonMaster()
    } else {
        appUtils.showActivitySnackbar(
            activity,
            binding?.root,
            activity?.resources?.getString(R.string.please_check_your_internet_connection)
        )
    }

}
