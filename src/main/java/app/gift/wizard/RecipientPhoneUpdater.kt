/*
 * Writes a picked contact's number into the recipient-details phone field after stripping its
 * formatting and the "+91" code.
 */
package app.gift.wizard

import app.ui3.PickedContact
import com.wellevo.tvamapp.gift.ui.fragment.FragmentRecipientDetails

class RecipientPhoneUpdater(
    private val recipientDetails: FragmentRecipientDetails
) : (PickedContact) -> Unit {

    override fun invoke(contact: PickedContact) {
        // For example "+91 (98) 765-43210" becomes "9876543210".
        val raw = contact.number
            .replace(" ", "")
            .replace("(", "")
            .replace(")", "")
            .replace("-", "")
            .replace("+91", "")
        recipientDetails.binding!!.inputTwo.setText(raw)
    }
}
