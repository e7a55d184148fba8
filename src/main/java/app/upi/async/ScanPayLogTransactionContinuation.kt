package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayUpdateActivity

internal class ScanPayLogTransactionContinuation(private val activity: ScanPayUpdateActivity) {

    suspend operator fun invoke() {
        // Passes null explicitly, so the log coroutine must accept a null argument.
        ScanPayLogTransactionCoroutine(activity, null).run()
    }
}
