/*
 * Coroutine body that passes the activity's requestObject to
 * PaymentListeningActivity.sendIntentRequest and then calls fetchTransactionStatus, in that order.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity
import kotlinx.coroutines.CoroutineScope

internal class ProcessIntentCoroutine(val activity: PaymentListeningActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PaymentListeningActivity.sendIntentRequest(activity, activity.requestObject)
        PaymentListeningActivity.fetchTransactionStatus(activity)
    }
}
