package com.wellevo.tvamapp.customerHealthInsurance.activity

import app.util.DotProgressBar2

internal suspend fun startPendingPaymentApiCheckContinuation(
    activity: PaymentProcessingActivity,
    pendingRecord: DotProgressBar2,
    pendingPayment: DotProgressBar2
) {
    // Mirrors setPendingDataContinuation with the same arguments; only isPendingInsurance differs,
    // true here.
    activity.handlePendingPayment(
        pendingRecord = pendingRecord,
        pendingPayment = pendingPayment,
        isPendingInsurance = true
    )
}
