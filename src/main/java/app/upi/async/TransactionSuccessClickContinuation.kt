package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.TransactionSuccessActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Done on the payment result, once a purpose is picked: logs the transaction with its purpose on an
 * IO thread (TransactionPurposeCallback closes the screen when the backend took it).
 */
class TransactionSuccessClickContinuation(
    private val activity: TransactionSuccessActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { logTransactionWithPurpose(activity) }
    }
}
