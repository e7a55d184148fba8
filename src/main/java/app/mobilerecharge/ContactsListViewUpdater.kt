/*
 * Hands a finished contact list to the search screen's adapter, reattaches that adapter to the
 * list view and hides the progress indicator.
 */
package app.mobilerecharge

import android.view.View
import app.mobilerecharge.contacts.ContactDataModel
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeContactSearchActivity

class ContactsListViewUpdater(private val activity: MobileRechargeContactSearchActivity, private val contacts: ArrayList<ContactDataModel>) {
    fun update() {
        activity.adapter?.contacts = contacts
        activity.binding.contactsList.adapter = activity.adapter
        activity.binding.progressDialog.visibility = View.GONE
    }
}
