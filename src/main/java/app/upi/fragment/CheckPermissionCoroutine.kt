/*
 * Runs the fragment's contact search with its current search query.
 */
package app.upi.fragment

suspend fun checkPermissionCoroutine(fragment: RequestContactDetailsFragment) {
    fragment.searchContacts(fragment.searchQuery)
}
