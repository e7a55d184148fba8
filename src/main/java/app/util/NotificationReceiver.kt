package app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hears the "NotificationCount" broadcast that the messaging service sends for each notification
 * and passes it on with its "notificationTag" (e.g. "nudge_popup"; null when it has none).
 */
class NotificationReceiver : BroadcastReceiver() {

    interface Listener {
        fun onNotificationReceived(context: Intent, action: String?)
    }

    var listener: Listener? = null

    override fun onReceive(context: Context?, intent: Intent) {
        listener?.onNotificationReceived(intent, intent.getStringExtra("notificationTag"))
    }
}
