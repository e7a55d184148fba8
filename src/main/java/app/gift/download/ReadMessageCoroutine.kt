/*
 * Requests that one gift's message be read and handles the reply once. It first registers a
 * single-shot observer on the view model's readMessageList. It then fills the activity's
 * giftDataMap with the gift ID, user ID, locale and alias. Finally it calls readMessage with that
 * map.
 */
package app.gift.download

import com.wellevo.tvamapp.gift.data.models.GiftModel
import com.wellevo.tvamapp.gift.ui.activities.MyGiftsActivity
import app.prefs.AppPreferences
import app.ui3.SingleShotObserver
import app.ui3.toLocaleTag

class ReadMessageCoroutine(
    private val activity: MyGiftsActivity,
    private val model: GiftModel,
    private val markRead: Boolean,
    private val position: Int
) {
    fun start() {
        // The observer is attached before the request is sent. observeForever is not tied to the
        // activity's lifecycle.
        activity.getGiftViewModel().readMessageList.observeForever(SingleShotObserver(activity.getGiftViewModel().readMessageList,
            GiftReadStatusObserver(activity,markRead,model,position)))
        // giftDataMap belongs to the activity and is reused. These puts overwrite earlier values
        // for the same keys, and any other entries remain.
        activity.giftDataMap.put("giftID", model.giftID.toString())
        activity.giftDataMap.put("userID", model.userID.toString())
        // A missing language preference becomes an empty string before conversion to a locale tag.
        val locale = (AppPreferences.instance.language ?: "").toLocaleTag()
        activity.giftDataMap.put("locale", locale)
        activity.giftDataMap.put("giftIdAlias", model.giftIdAlias.toString())
        activity.getGiftViewModel().readMessage(activity.giftDataMap)
    }
}
