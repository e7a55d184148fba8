/*
 * Clears the fragment's loading state first, then asks it to fetch customer accounts.
 */
package app.upi.fragment

class SelfTransferListenerCoroutine(
    private val sendSelfTransferDetailsFragment: app.upi.fragment.SendSelfTransferDetailsFragment,
) {
    suspend fun run() {
        sendSelfTransferDetailsFragment.setLoading(false, true)
        sendSelfTransferDetailsFragment.fetchCustomerAccounts()
    }
}
