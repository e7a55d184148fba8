/*
 * Suspending wrapper that just asks the given fragment to fetch billers.
 */
package app.billers2

import com.wellevo.tvamapp.billpayments.fragment.SubCategoriesBillerFragment

class BbpsBillerDataContinuation (private val fragment: SubCategoriesBillerFragment) {

    suspend fun run() {
        fragment.fetchBillers()
    }
}
