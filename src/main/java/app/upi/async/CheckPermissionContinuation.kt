/*
 * Shows the activity's progress dialog, then passes the activity to the static loadSimDetails
 * step, always in that order.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.CheckBalanceEnquiryActivity

class CheckPermissionContinuation(
    private val activity: CheckBalanceEnquiryActivity
) {
    suspend fun run() {
        activity.progressDialog.show(activity)
        CheckBalanceEnquiryActivity.loadSimDetails(activity)
    }

}
