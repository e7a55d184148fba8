/*
 * Failure callback that closes the success screen's stored dialog, if there is one, and ignores
 * the message passed in.
 */
package app.gift.download

import com.wellevo.tvamapp.gift.ui.activities.SendGiftSuccessActivity

class DismissDialogOnFailureFunction(private val activity: SendGiftSuccessActivity): (String) -> Unit {
    override fun invoke(message: String) {
        activity.store.dialog?.dismiss()
    }
}
