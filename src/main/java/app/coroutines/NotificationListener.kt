package app.coroutines

import com.wellevo.tvamapp.model.response.NotificationDetail

/** Told when a row of the notification list is tapped. */
interface NotificationListener {
    fun onNotificationClick(notification: NotificationDetail)
}
