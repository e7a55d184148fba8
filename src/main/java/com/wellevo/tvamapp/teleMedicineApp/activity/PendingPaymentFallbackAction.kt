/*
 * Wraps a repeat of the payment status check as a no-argument action, launched on the main
 * dispatcher with fallback false. If launching throws, both progress bars stop and the
 * bill-payment processing message is shown.
 */
package com.wellevo.tvamapp.teleMedicineApp.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.DotProgressBar2

internal class PendingPaymentFallbackAction(
    private val dotProgress1: DotProgressBar2,
    private val dotProgress2: DotProgressBar2,
    private val activity: TelemedicinePaymentProcessingActivity,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        try {
            GlobalScope.launch(Dispatchers.Main) {
                // dotProgress2 is passed first, which is the same swapped order
                // PaymentStatusCallback uses for scheduleDelayedPaymentCheck.
                activity.tvamPaymentStatusCheck(dotProgress2, dotProgress1, false)
            }
        } catch (e: Exception) {
            dotProgress1.stopAnimation()
            dotProgress2.stopAnimation()
            activity.showBillPaymentProcessing(message, dotProgress1, dotProgress2)
        }
    }
}
