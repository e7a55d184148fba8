/*
 * Builds the API client from the activity, enqueues the collect-inbox request with a
 * CollectInboxCallback, and returns without waiting for the reply.
 */
package app.upi.async

import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.CollectInboxInitiatedRequest
import network.ApiClientBuilder

suspend fun CollectInboxRequestCoroutine(
    activity: UpiHomePageActivity,
    request: CollectInboxInitiatedRequest?
) {

    try {
        val callback = CollectInboxCallback(activity)
        val service = ApiClientBuilder(activity).client.create(ApiService::class.java)
        service.collectInboxInitiated(request).enqueue(callback)
    } catch (e: Exception) {
        // If building the client or enqueueing throws, no callback will run, so the dialog is
        // closed here.
        activity.progressHolder.dialog?.dismiss()
        TvamCustomerApplication.logException(e)
    }
}
