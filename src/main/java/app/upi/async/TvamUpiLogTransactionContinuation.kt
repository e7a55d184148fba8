/*
 * Asks the UPI update activity to log a transaction, passing null as the argument.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiUpdateActivity

internal class TvamUpiLogTransactionContinuation(private val activity: TvamUpiUpdateActivity) {

    suspend operator fun invoke() {
        activity.logTransaction(null)
    }
}
