/*
 * Handles taps on gift entries of the "Send" type. A read gift launches the gift coroutine with
 * markRead false. An unread gift opens ThankYouActivity carrying the gift's thank-you message.
 */
package app.gift.download

import android.content.Intent
import com.wellevo.tvamapp.gift.data.models.GiftModel
import com.wellevo.tvamapp.gift.ui.activities.MyGiftsActivity
import com.wellevo.tvamapp.gift.ui.activities.ThankYouActivity

class MyGiftsSendHandler(
    private val activity: MyGiftsActivity
) : (Boolean, GiftModel, Int, String) -> Unit {
    override fun invoke(
        isRead: Boolean, model: GiftModel, position: Int, messageType: String
    ) {
        // Any other message type is ignored, so this handler acts only on sent entries.
        if (messageType == "Send") {
            if (isRead) {
                // Passes markRead false, unlike the receive handler, for the same list position.
                MyGiftsActivity.launchGiftCoroutine(activity, model, markRead = false, position)
            } else activity.startActivity(
                Intent(activity, ThankYouActivity::class.java)
                    .putExtra("message", model.thankYouMessage)
            )
        }
    }
}
