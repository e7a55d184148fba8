/*
 * Shows the activity's loading helper, then has the activity load its contacts.
 */
package app.coroutines

import com.wellevo.tvamapp.activity.ContactsActivity

class ContactsLoadCoroutine(private val activity: ContactsActivity) {
    suspend fun execute() {
        activity.loadingHelper.show(activity)
        activity.loadContacts()
    }
}
