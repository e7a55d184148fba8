/*
 * Shows the progress indicator, then has the fragment log a payment request in PayU mode.
 */
package app.privavio.navigation

import com.wellevo.tvamapp.privaVioApp.fragment.JlgPaymentDetailsFragment

class PayULogPaymentRequest(private val fragment: JlgPaymentDetailsFragment) {

    suspend fun execute() {
        fragment.progressHelper.showProgress(fragment.mActivity!!)
        fragment.logPaymentRequestDetails("PayU")
    }
}
