package app.home

import app.gift.download.HomeStringUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeActivity

// Retries the profile fetch while fewer than three attempts were made; after the third one an error is shown.
internal suspend fun retryFetchProfileAfterError(activity: HomeActivity) {
    // Each call makes at most one retry; once retryCount reaches 3 the fetch is no longer retried.
    if (activity.retryCount < 3) {
        activity.retryFetchUpiProfile()
        activity.retryCount++
    } else {
        val errorTitle = HomeStringUtils.getResourceString(
            activity,
            R.string.upi_reg_failed_title,
            "resources.getString(R.string.upi_reg_failed_title)"
        )
        activity.showRegistrationError(
            errorTitle,
            activity.resources.getString(R.string.unable_to_fetch_accounts_please_try_again)
        )
    }
}
