/*
 * Fetches notifications by delegating to the activity's suspending getNotifications.
 */
package app.coroutines

import com.wellevo.tvamapp.activity.NotificationActivity

class NotificationsContinuation(private val activity: NotificationActivity) {
    suspend fun run() {
        activity.getNotifications()
    }
}
