/*
 * Handles taps on gift entries of the "Receive" type. A read gift launches the gift coroutine with
 * markRead true. An unread gift opens ThankYouActivity with the gift's thank-you message.
 */
package app.gift.download

import android.content.Intent
import com.wellevo.tvamapp.gift.data.models.GiftModel
import com.wellevo.tvamapp.gift.ui.activities.MyGiftsActivity
import com.wellevo.tvamapp.gift.ui.activities.ThankYouActivity

class MyGiftsReceiveHandler(
    private val activity: MyGiftsActivity
) : (Boolean, GiftModel, Int, String) -> Unit {
    override fun invoke(
        isRead: Boolean, model: GiftModel, position: Int, messageType: String
    ) {
        // Entries of any other message type fall through and are ignored.
        if (messageType == "Receive") {
            if (isRead) {
                // markRead is true only on this received-gift path.
                MyGiftsActivity.launchGiftCoroutine(activity, model, markRead = true, position)
            } else activity.startActivity(
                Intent(activity, ThankYouActivity::class.java)
                    .putExtra("message", model.thankYouMessage)
            )
        }
    }
}
