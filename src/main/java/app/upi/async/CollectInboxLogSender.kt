/*
 * Sends a single collect-inbox response to the server as a log request, asynchronously. send
 * returns as soon as the call is enqueued, and CollectInboxLogCallback handles the reply.
 */
package app.upi.async

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.CollectInboxResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.CollectInboxLogRequest

class CollectInboxLogSender(
    private val activity: UpiHomePageActivity,
    private val request: CollectInboxResponseRequest
) {
    fun send() {
        try {
            val apiService =
                ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            // The request type takes a list, so the one response is wrapped in a one-element list.
            val requests = arrayListOf(request)
            val logRequest =
                CollectInboxLogRequest(activity.appUtils.generateUuid(), requests)

            apiService.collectInboxResponse(logRequest)
                .enqueue(CollectInboxLogCallback(activity))
        } catch (e: Exception) {
            // If building the client or request throws, no callback will run, so the loader is
            // closed here.
            activity.loader.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }
}
