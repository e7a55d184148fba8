package app.booking

import com.wellevo.tvamapp.teleMedicineApp.fragment.ConsultationPaymentTypesFragment

class ConsultationPaymentFallbackSuspendLambda(
    private val fragment: ConsultationPaymentTypesFragment
) {
    suspend fun invokeSuspend() {
        fragment.progressHelper.showProgress(fragment.hostActivity!!)
        // Empty provider name; types "1" and "2" start directly, any other type passes true
        if (fragment.paymentType == "1" || fragment.paymentType == "2") {
            fragment.startPayment("")
        } else {
            fragment.startPaymentWithFlag("", true)
        }
    }
}
