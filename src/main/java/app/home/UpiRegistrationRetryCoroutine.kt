package app.home

import app.gift.download.HomeStringUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeActivity

suspend fun upiRegistrationRetryCoroutine(activity: HomeActivity) {
    // At most three fetches are made, as the count goes 0, 1, 2, 3 and then stops.
    if (activity.fetchProfileRetryCount < 3) {
        activity.uPIFetchProfileInitiatedRequest()
        activity.fetchProfileRetryCount++
    }

    // Checked after the increment, so the alert appears on the call that makes the third request.
    // It also appears on every later call, since the count stays at 3.
    if (activity.fetchProfileRetryCount == 3) {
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
