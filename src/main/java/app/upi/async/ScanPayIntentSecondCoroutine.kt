/*
 * Takes the same steps: shows the activity's loading message through its progress helper, then
 * calls handleScanPay.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayTransactionActivity

class ScanPayIntentSecondCoroutine(private val activity: ScanPayTransactionActivity) {

    suspend fun run() {
        activity.progressHelper.show(activity.loadingMessage)
        activity.handleScanPay()
    }

}
