/*
 * Reruns the fragment's contact search with its current searchQuery.
 */
package app.upi.fragment

class RunnableCoroutine(
    private val fragment: RequestContactDetailsFragment,
) {

    suspend operator fun invoke() {
        fragment.searchContacts(fragment.searchQuery)
    }


}
