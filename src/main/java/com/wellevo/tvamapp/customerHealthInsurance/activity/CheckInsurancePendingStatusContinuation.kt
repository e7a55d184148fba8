package com.wellevo.tvamapp.customerHealthInsurance.activity

import app.util.DotProgressBar2

// Runs the pending-status check immediately (no delay).
internal suspend fun checkInsurancePendingStatusContinuation(
    activity: PaymentProcessingActivity,
    pendingRecord: DotProgressBar2
) {
    // Only the flag differs from the delayed variant, which passes true.
    activity.checkInsurancePendingStatus(pendingRecord, false)
}
