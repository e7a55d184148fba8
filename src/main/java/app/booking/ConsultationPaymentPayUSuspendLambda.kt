package app.booking

import com.wellevo.tvamapp.teleMedicineApp.fragment.ConsultationPaymentTypesFragment

class ConsultationPaymentPayUSuspendLambda(
    private val fragment: ConsultationPaymentTypesFragment
) {
    suspend fun invokeSuspend() {
        // A null hostActivity throws before the progress indicator shows
        fragment.progressHelper.showProgress(fragment.hostActivity!!)
        // Types "1" and "2" start directly; any other type takes the flagged path with false
        if (fragment.paymentType == "1" || fragment.paymentType == "2") {
            fragment.startPayment("PayU")
        } else {
            fragment.startPaymentWithFlag("PayU", false)
        }
    }
}
