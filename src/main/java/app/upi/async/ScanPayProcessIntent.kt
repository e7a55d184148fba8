/*
 * Shows the activity's loader over its loading view, then hands the intent result to the activity.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayTransactionActivity

suspend fun processScanPayIntent(activity: ScanPayTransactionActivity) {
    activity.loader.show(activity.loadingView)
    ScanPayTransactionActivity.handleIntentResult(activity)
}
