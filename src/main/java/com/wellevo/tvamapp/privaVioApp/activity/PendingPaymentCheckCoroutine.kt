package com.wellevo.tvamapp.privaVioApp.activity

internal class PendingPaymentCheckCoroutine constructor(private val activity: DorlaTorActivity) {
    // Runs the activity's pending payment check with its current flag
    suspend fun invokeSuspend() {
        // The flag is read each time this runs, not when the object is built.
        activity.checkPendingPaymentApi(activity.pendingPaymentFlag)
    }
}
