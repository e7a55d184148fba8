/*
 * Marks the payment activity as busy and then starts the UPI transaction with the request given at
 * construction.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiPaymentActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.InitiateTvamUpiTransactionRequest

internal class ProceedToPayCoroutine(private val activity: TvamUpiPaymentActivity,
                                     private val request: InitiateTvamUpiTransactionRequest) {

    suspend operator fun invoke() {
        // The flag is set before the call, so it already reads true while initiateTransaction
        // runs.
        activity.isPaymentInProgress = true
        activity.initiateTransaction(activity, request)
    }
}
