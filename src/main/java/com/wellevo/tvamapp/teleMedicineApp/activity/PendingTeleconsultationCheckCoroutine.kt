/*
 * Wraps the host activity's teleconsultation status check as a suspend invokable that runs it with
 * the given progress view and true, without using the scope.
 */
package com.wellevo.tvamapp.teleMedicineApp.activity

import kotlinx.coroutines.CoroutineScope
import app.util.DotProgressBar2

class PendingTeleconsultationCheckCoroutine(private val activity: TelemedicinePaymentProcessingActivity,
                                            private val checkData:DotProgressBar2
) {
    suspend operator fun invoke(scope: CoroutineScope){
        activity.teleconsultationStatusCheck(checkData, true)
    }
}
