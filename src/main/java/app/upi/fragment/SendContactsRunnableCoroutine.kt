/*
 * Runs the send-contacts fragment's search with its current search query.
 */
package app.upi.fragment

suspend fun SendContactDetailsFragment.runSendContacts() {
    searchContacts(searchQuery)
}
