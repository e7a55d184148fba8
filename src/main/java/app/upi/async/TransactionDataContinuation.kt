/*
 * Invoking this runs the activity's fetchTransactionDetails suspend call with a null argument and
 * returns what it yields.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.TransactionHistoryDetailsActivity

/**
 * Resumes the activity's getTransactionData suspend call.
 */
class TransactionDataContinuation(
    private val activity: TransactionHistoryDetailsActivity
) {
    suspend operator fun invoke(): Any? {
        return activity.fetchTransactionDetails(null)
    }
}
