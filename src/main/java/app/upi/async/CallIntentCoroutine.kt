/*
 * Coroutine body for ScanPayTransactionActivity that, when run, takes the UpiTransactionRequest in
 * the shared Ref box and passes it with the activity to callUpiTransaction.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayTransactionActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiTransactionRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class CallIntentCoroutine internal constructor(val activity: ScanPayTransactionActivity, val requestRef: Ref.ObjectRef<UpiTransactionRequest>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The request is read when the body runs, so a value set in the box after construction is
        // the one used.
        val request = requestRef.element
        ScanPayTransactionActivity.callUpiTransaction(activity, request)
    }
}
