/*
 * Shows a progress dialog, then submits a payment request with the given type when the
 * consultation type is "1" or "2", or otherwise saves the consultation with that type and flag
 * false.
 */
package app.booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import com.wellevo.tvamapp.teleMedicineApp.fragment.ConsultationPaymentTypesFragment

class ConsultationPaymentDialogSuspendLambda(
    private val fragment: ConsultationPaymentTypesFragment,
    private val type: String
) {
    /** Runs the payment step on the main thread. */
    fun launch() {
        GlobalScope.launch(Dispatchers.Main) { invokeSuspend() }
    }

    suspend fun invokeSuspend() {
        // Throws if the fragment is detached from its activity.
        fragment.dialogHolder.showProgress(fragment.activity!!)
        if (fragment.consultationType == "1" || fragment.consultationType == "2") {
            fragment.submitPaymentRequest(type)
        } else {
            SaveConsultationCoroutine(fragment, type, false)()
        }
    }
}
