/*
 * Suspending wrapper that calls applyBillers without parameter tags, passing null in their place.
 */
package app.billers2

import com.wellevo.tvamapp.billpayments.fragment.BillFetchValidationFragment

class FetchBillDataContinuation (private val fragment: BillFetchValidationFragment) {

    suspend fun run() {
        BillFetchValidationFragment.applyBillers(fragment, null)
    }
}
