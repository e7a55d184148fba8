package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayUpdateActivity

internal class ScanPayLogTransactionContinuation(private val activity: ScanPayUpdateActivity) {

    suspend operator fun invoke() {
        // Passes null explicitly, so logTransaction must accept a null argument.
        activity.logTransaction(null)
    }
}
