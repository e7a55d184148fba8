/*
 * Suspending entry point that only calls loadRecentPaidUpi on the fragment.
 */
package app.upi.fragment

class CheckVirtualAddressCoroutine(private val fragment: RequestUpiDetailsFragment) {
    suspend fun invokeSuspend() {
        fragment.loadRecentPaidUpi()
    }
}
