package com.wellevo.tvamapp.mvvm.ui.mobilerecharge

import app.util.DotProgressBar2

/**
 * Lets a coroutine trigger runStatusCheck with this progress bar.
 */
class PaymentStatusCoroutine(
    private val activity: MobilePaymentProcessingActivity,
    private val progressBar: DotProgressBar2
) {
    // Runs one status check without forcing it.
    suspend fun execute() {
        activity.runStatusCheck(progressBar, force = false)
    }
}
