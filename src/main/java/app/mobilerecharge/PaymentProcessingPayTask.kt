package app.mobilerecharge

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The pay button for an order saved before (a payment tried again from the payment processing screen): a new payment is logged for
 * it, and RechargeResultObserver opens the gateway the log names. Launched by ConfirmationClickListener.
 */
class PaymentProcessingPayTask(private val confirmation: MobileRechargeConfirmation, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = confirmation.logRechargePaymentCoroutine()
}
