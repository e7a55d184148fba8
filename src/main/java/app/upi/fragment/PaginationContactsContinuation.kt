/*
 * Hands paging off to the fragment so it loads more contacts.
 */
package app.upi.fragment

internal class PaginationContactsContinuation(private val fragment: RequestContactDetailsFragment) {

    suspend fun invokeSuspend() {

        fragment.loadMoreContacts()
    }
}
