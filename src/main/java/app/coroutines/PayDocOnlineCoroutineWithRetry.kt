package app.coroutines

import com.wellevo.tvamapp.activity.MyOrderHistoryActivity
import com.wellevo.tvamapp.model.response.Transaction

class PayDocOnlineCoroutineWithRetry(
    private val activity: MyOrderHistoryActivity,
    private val transaction: Transaction
) {
    /**
     * Shows progress, then delegates the payment flow to payTransaction.
     */
    suspend fun run() {
        activity.progress.show(activity)
        activity.payTransaction(transaction)
    }
}
