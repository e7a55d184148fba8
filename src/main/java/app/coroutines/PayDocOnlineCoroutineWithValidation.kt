package app.coroutines

import com.wellevo.tvamapp.activity.MyOrderHistoryActivity
import com.wellevo.tvamapp.model.response.Transaction

class PayDocOnlineCoroutineWithValidation(
    private val activity: MyOrderHistoryActivity,
    private val transaction: Transaction
) {
    /**
     * Shows the progress dialog, then hands the whole payment flow to payTransaction.
     */
    suspend fun run() {
        activity.progress.show(activity)
        activity.payTransaction(transaction)
    }
}
