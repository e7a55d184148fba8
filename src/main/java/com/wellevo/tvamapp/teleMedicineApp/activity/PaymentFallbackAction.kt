/*
 * Wraps a teleconsultation status check as a no-argument action that runs in a coroutine on the IO
 * dispatcher. If the check throws, the progress bar is stopped and the consultation-pending
 * message is shown instead.
 */
package com.wellevo.tvamapp.teleMedicineApp.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.DotProgressBar2

internal class PaymentFallbackAction(
    private val dotProgress: DotProgressBar2,
    private val activity: TelemedicinePaymentProcessingActivity,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                activity.teleconsultationStatusCheck(dotProgress, false)
            } catch (e: Exception) {
                // This block runs on an IO thread, so the view changes are posted to the UI
                // thread.
                activity.runOnUiThread {
                    dotProgress.stopAnimation()
                    activity.showConsultationPending(message, dotProgress)
                }
            }
        }
    }
}
