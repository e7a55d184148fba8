package app.callback2

import android.view.View
import com.wellevo.tvamapp.yblUpiApp.model.response.GetContactListResponseDataDetails

/**
 * Three methods, so implement it with an object rather than a lambda.
 */
interface ContactCallback {
    fun onContactToggled(isChecked: Boolean, contact: GetContactListResponseDataDetails)
    fun onCancel() {}
    fun onContactSelected(contact: GetContactListResponseDataDetails)
    fun onLoadMore() {}
    /** A row tap: only contacts registered for UPI are selected. */
    fun onUpiContactClicked(contact: GetContactListResponseDataDetails, view: View) {
        if (contact.isTvamUPIRegistered) onContactSelected(contact)
    }
    /** The invite button: only contacts not yet registered are passed on, always with true. */
    fun onInviteUpiContactClicked(contact: GetContactListResponseDataDetails, view: View) {
        if (!contact.isTvamUPIRegistered) onContactToggled(true, contact)
    }
}
