/*
 * Runs the payment status check in fallback mode, passing the two progress bars through in the
 * order they were received.
 */
package com.wellevo.tvamapp.teleMedicineApp.activity

import app.util.DotProgressBar2

internal suspend fun delayedPendingCheckCoroutine(
    activity: TelemedicinePaymentProcessingActivity,
    paymentRecord: DotProgressBar2,
    pendingRecord: DotProgressBar2
) {
    activity.tvamPaymentStatusCheck(paymentRecord, pendingRecord, fallback = true)
}
