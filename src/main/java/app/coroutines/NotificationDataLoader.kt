/*
 * Shows the activity's progress indicator first, then starts loading its notifications.
 */
package app.coroutines

import com.wellevo.tvamapp.activity.NotificationActivity

class NotificationDataLoader(private val activity: NotificationActivity) {
    suspend fun load() {
        activity.progress.show(activity)
        NotificationActivity.loadNotifications(activity)
    }
}
