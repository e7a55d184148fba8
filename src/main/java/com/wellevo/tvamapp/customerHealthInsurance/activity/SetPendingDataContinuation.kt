/*
 * Hands both progress indicators to the activity's payment status check as a non-automatic call;
 * the activity does all the work.
 */
package com.wellevo.tvamapp.customerHealthInsurance.activity

import app.util.DotProgressBar2

/**
 * pendingRecord is passed as dotProgressPayment and pendingPayment as dotProgressInsurance.
 */
internal suspend fun setPendingDataContinuation(
    activity: PaymentProcessingActivity,
    pendingRecord: DotProgressBar2,
    pendingPayment: DotProgressBar2
) {
    // Same call as startPendingPaymentApiCheckContinuation, except autoCall is false
    // here.
    activity.tvamPayUPaymentStatusCheck(
        dotProgressPayment = pendingRecord,
        dotProgressInsurance = pendingPayment,
        autoCall = false
    )
}
