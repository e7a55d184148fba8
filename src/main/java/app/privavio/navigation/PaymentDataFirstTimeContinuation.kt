/*
 * Suspending wrapper that starts the EC details fetch without awaiting its reply.
 */
package app.privavio.navigation

import com.wellevo.tvamapp.privaVioApp.fragment.JlgPaymentDetailsFragment

internal suspend fun JlgPaymentDetailsFragment.getPaymentDataFirstTime() {
    fetchEcDetails()
}
