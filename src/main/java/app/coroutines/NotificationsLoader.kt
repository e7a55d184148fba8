/*
 * Builds a notifications page request from the stored customer reference, fixed client details,
 * and the activity's page number, page size and notification type. It then sends the request
 * asynchronously, with NotificationsCallback handling the reply. Any exception while building or
 * enqueuing dismisses the progress dialog and is logged.
 */
package app.coroutines

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.NotificationActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.GetNotificationRequest

class NotificationsLoader(private val activity: NotificationActivity) {
    fun load() {
        try {
            val apiClient = ApiClientBuilder(activity)
            val apiService = apiClient.retrofit.create(ApiService::class.java)
            // A null preferences object or a null notificationType throws here or below, and the
            // catch turns that into a dismissed dialog and a log entry.
            val preferences = activity.appUtils.getPreferences(activity)!!

            val custRefID = preferences.getString("custRefID", "")
            val clientDetails = ClientDetails("Android", "2.1.15")
            val request = GetNotificationRequest(
                clientDetails,
                custRefID!!,
                activity.pageNumber,
                activity.pageSize,
                activity.notificationType!!
            )

            val call = apiService.getNotifications(request)
            call.enqueue(NotificationsCallback(activity))

        } catch (e: Exception) {
            activity.progress.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }
}
