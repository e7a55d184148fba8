/*
 * Suspending wrapper that calls fetchOrderDetails with a null argument.
 */
package app.privavio.navigation

import com.wellevo.tvamapp.privaVioApp.fragment.JlgPaymentDetailsFragment

internal suspend fun JlgPaymentDetailsFragment.getPaymentDataModuleWise() {
    fetchOrderDetails(null)
}
