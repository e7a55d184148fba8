package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.TransactionHistoryDetailsActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the progress dialog, then fetches the details for the activity's transaction id.
 */
class TransactionDetailsDataCoroutine(
    val activity: TransactionHistoryDetailsActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        activity.progressDialogHolder.show(activity)
        val tvamTxnId = activity.transactionData.tvamTransactionId
        // Suspends until the fetch is done; a failure from it is rethrown here.
        activity.fetchTransactionDetails(tvamTxnId)
    }
}
