/*
 * Shows a progress dialog, then submits a payment request with an empty type when the consultation
 * type is "1" or "2", or otherwise saves the consultation with an empty type and flag true.
 */
package app.booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import com.wellevo.tvamapp.teleMedicineApp.fragment.ConsultationPaymentTypesFragment

class ConsultationPaymentFallbackSuspendLambda(
    private val fragment: ConsultationPaymentTypesFragment
) {
    /** Runs the payment step on the main thread. */
    fun launch() {
        // GlobalScope means the coroutine is not tied to the fragment's lifecycle.
        GlobalScope.launch(Dispatchers.Main) { invokeSuspend() }
    }

    suspend fun invokeSuspend() {
        fragment.dialogHolder.showProgress(fragment.activity!!)
        if (fragment.consultationType == "1" || fragment.consultationType == "2") {
            fragment.submitPaymentRequest("")
        } else {
            SaveConsultationCoroutine(fragment, "", true)()
        }
    }
}
