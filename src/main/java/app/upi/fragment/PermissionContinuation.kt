/*
 * Repeats the contact search with the fragment's stored searchQuery.
 */
package app.upi.fragment

    internal suspend fun RequestContactDetailsFragment.resumeSearchAfterPermission() {
        searchContacts(searchQuery)
    }
