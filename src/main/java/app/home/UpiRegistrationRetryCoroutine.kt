package app.home

import app.gift.download.HomeStringUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeActivity

suspend fun upiRegistrationRetryCoroutine(activity: HomeActivity) {
    // At most three fetches are made, as the count goes 0, 1, 2, 3 and then stops.
    if (activity.fetchProfileRetryCount < 3) {
        activity.uPIFetchProfileInitiatedRequest()
        activity.fetchProfileRetryCount++
    } else if (activity.fetchProfileRetryCount == 3) {
        // Reached only by a call made once the count is already 3, so the alert follows the
        // outcome of the third request; later calls show it again without retrying.
        activity.showAlertDialog(
            HomeStringUtils.getResourceString(
                activity,
                R.string.upi_reg_failed_title,
                "resources.getString(R.string.upi_reg_failed_title)",
            ),
            activity.resources.getString(R.string.unable_to_fetch_accounts_please_try_again),
        )
        activity.dialogHolder.dialog?.dismiss()
    }
}
