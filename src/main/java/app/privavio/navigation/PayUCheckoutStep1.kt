/*
 * Shows the progress indicator, then has the fragment fetch booking data for PayU mode.
 */
package app.privavio.navigation

import com.wellevo.tvamapp.privaVioApp.fragment.JlgPaymentDetailsFragment

class PayUCheckoutStep1(private val fragment: JlgPaymentDetailsFragment) {

    suspend fun execute() {
        fragment.progressHelper.showProgress(fragment.mActivity!!)
        fragment.fetchBookingData("PayU")
    }
}
