package com.wellevo.tvamapp.customerHealthInsurance.activity

import app.util.DotProgressBar2

// Runs the pending-status check scheduled after a delay.
internal suspend fun startPendingInsuranceApiCheckContinuation(
    activity: PaymentProcessingActivity,
    pendingRecord: DotProgressBar2
) {
    // Same call as the immediate check, with the flag set to true.
    activity.checkInsurancePendingStatus(pendingRecord, true)
}
