package com.wellevo.tvamapp.customerHealthInsurance.activity

import app.util.DotProgressBar2

internal suspend fun startPendingPaymentApiCheckContinuation(
    activity: PaymentProcessingActivity,
    pendingRecord: DotProgressBar2,
    pendingPayment: DotProgressBar2
) {
    // Mirrors setPendingDataContinuation with the same arguments; only autoCall differs,
    // true here.
    activity.tvamPayUPaymentStatusCheck(
        dotProgressPayment = pendingRecord,
        dotProgressInsurance = pendingPayment,
        autoCall = true
    )
}
