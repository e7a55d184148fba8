/*
 * A suspend wrapper calling the activity's mobile-recharge payment logging method with a null
 * argument.
 */
package app.coroutines

import com.wellevo.tvamapp.activity.MyOrderHistoryActivity

class PaymentLogContinuation(private val activity: MyOrderHistoryActivity) {
    suspend fun execute() {
        activity.logMobileRechargePaymentRequestDetails(null)
    }
}
