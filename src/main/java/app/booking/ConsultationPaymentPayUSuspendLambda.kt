/*
 * Shows a progress dialog, then submits a "PayU" payment request when the consultation type is "1"
 * or "2", or otherwise saves the consultation with type "PayU" and flag false.
 */
package app.booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import com.wellevo.tvamapp.teleMedicineApp.fragment.ConsultationPaymentTypesFragment

class ConsultationPaymentPayUSuspendLambda(
    private val fragment: ConsultationPaymentTypesFragment
) {
    /** Runs the payment step on the main thread. */
    fun launch() {
        GlobalScope.launch(Dispatchers.Main) { invokeSuspend() }
    }

    suspend fun invokeSuspend() {
        fragment.dialogHolder.showProgress(fragment.activity!!)
        // Any other consultation type, including null, takes the save branch.
        if (fragment.consultationType == "1" || fragment.consultationType == "2") {
            fragment.submitPaymentRequest("PayU")
        } else {
            SaveConsultationCoroutine(fragment, "PayU", false)()
        }
    }
}
