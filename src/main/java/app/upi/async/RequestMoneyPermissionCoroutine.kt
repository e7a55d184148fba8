/*
 * Searches contacts using the activity's current search text.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyActivity

suspend fun RequestMoneyActivity.requestMoneyPermissionCoroutine() {
    val filter = searchText
    searchContacts(filter)
}
