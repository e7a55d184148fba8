/*
 * Runs the owner fragment's contact search with its current search query.
 */
package app.upi.fragment

class ContactPermissionCheck(private val owner: SendContactDetailsFragment) {

    suspend fun run() {
        owner.searchContacts(owner.searchQuery)
    }
}
