/*
 * Builds a paged notifications request from the activity's state and stored customer reference,
 * then enqueues it with NotificationsFetchCallback.
 */
package app.coroutines

import com.wellevo.tvamapp.activity.NotificationActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.GetNotificationRequest
import app.callback2.ApiService
import network.ApiClientBuilder

class NotificationsFetchCoroutine(private val activity: NotificationActivity) {

    /**
     * Only enqueues the request and returns before any response; results and network failures
     * arrive in NotificationsFetchCallback.
     */
    suspend fun fetchNotifications() {
        // Catches only errors raised while building the client or request, such as a null
        // notificationType or missing preferences; it then clears the loader and dialog and logs
        // the error.
        try {
            val callBack = NotificationsFetchCallback(activity)
            // A new client and service are built on each call.
            ApiClientBuilder(activity).retrofit.create(ApiService::class.java).getNotifications(
                GetNotificationRequest(
                    ClientDetails("Android", "2.1.15"),
                    activity.preferencesHelper.getPreferences(activity)!!.getString("custRefID", "")!!,
                    activity.pageNumber,
                    activity.pageSize,
                    activity.notificationType!!
                )
            ).enqueue(callBack)
        } catch (e: Exception) {
            activity.hideLoader()
            activity.progress.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }
}
