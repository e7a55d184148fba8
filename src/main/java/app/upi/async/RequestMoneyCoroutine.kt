/*
 * Runs RequestMoneyActivity's contact search with its current searchText; no network call happens
 * here.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyActivity

class RequestMoneyCoroutine(
    private val activity: RequestMoneyActivity
) {

    suspend fun run() {
        val searchText = activity.searchText
        activity.searchContacts(searchText)
    }
}
