/*
 * Reruns the fragment's contact search with its current search query.
 */
package app.upi.fragment

internal class PermissionRequestContinuation(private val fragment: SendContactDetailsFragment) {

    suspend fun invokeSuspend() {
        fragment.searchContacts(fragment.searchQuery)
    }
}
