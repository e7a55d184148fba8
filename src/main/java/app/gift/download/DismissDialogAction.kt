/*
 * Closes the dialog held in the success screen's store, and does nothing when none is set.
 */
package app.gift.download

import com.wellevo.tvamapp.gift.ui.activities.SendGiftSuccessActivity

class DismissDialogAction(private val activity: SendGiftSuccessActivity): () -> Unit {
    override fun invoke() {
        activity.store.dialog?.dismiss()
    }
}
