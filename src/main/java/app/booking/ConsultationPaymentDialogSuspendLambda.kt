package app.booking

import com.wellevo.tvamapp.teleMedicineApp.fragment.ConsultationPaymentTypesFragment

/**
 * The caller supplies the provider name as type; other types get a false flag
 */
class ConsultationPaymentDialogSuspendLambda(
    private val fragment: ConsultationPaymentTypesFragment,
    private val type: String
) {
    suspend fun invokeSuspend() {
        fragment.progressHelper.showProgress(fragment.hostActivity!!)
        if (fragment.paymentType == "1" || fragment.paymentType == "2") {
            fragment.startPayment(type)
        } else {
            fragment.startPaymentWithFlag(type, false)
        }
    }
}
