/*
 * Hands the given contact list to the home activity's footer adapter, then attaches that adapter
 * to the contacts list view; the activity's binding must already exist.
 */
package app.mobilerecharge

import app.mobilerecharge.contacts.ContactDataModel
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeHomeActivity

class ContactsListSetupCoroutine(private val activity: MobileRechargeHomeActivity,private val contactsList:ArrayList<ContactDataModel>) {
    fun setupContactsList(){
        activity.footerAdapter?.contacts=contactsList
        activity.binding!!.rvMyContacts.setAdapter(activity.footerAdapter)
    }
}
