package app.callback2

import com.wellevo.tvamapp.model.request.Customers

/**
 * Plain interface, so implementers must supply both methods: a contact ticked or unticked, and a
 * contact who does not use Tvam tapped (to be invited).
 */
interface CustomerCallback {
    fun onContactChecked(isChecked: Boolean, customer: Customers)
    fun onInviteContact(customer: Customers)
}
