/*
 * Turns a Throwable callback into a toast on the recipient-details activity, showing the error's
 * toString text (its class name and any message).
 */
package app.gift.wizard

import app.ui3.showToast
import com.wellevo.tvamapp.gift.ui.fragment.FragmentRecipientDetails

class ErrorToastHandler(
    private val recipientDetails: FragmentRecipientDetails
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        recipientDetails.requireActivity().showToast(error.toString())
    }
}
