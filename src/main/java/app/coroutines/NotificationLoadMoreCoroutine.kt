/*
 * Suspending wrapper that asks the notification activity to load its next page.
 */
package app.coroutines

import com.wellevo.tvamapp.activity.NotificationActivity

class NotificationLoadMoreCoroutine(private val activity: NotificationActivity) {
    suspend fun load() {
        NotificationActivity.loadMoreNotifications(activity)
    }
}
