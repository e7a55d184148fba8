/*
 * Queues the call that logs a status enquiry. It passes the request on to LogStatusCallback so the
 * callback can fall back to the status API.
 */
package app.upi.async

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryLogRequest

class ScanPayUpdateLogStatus (
    private val activity: ScanPayUpdateActivity,
    private val request: StatusEnquiryLogRequest,
) {
    fun execute() {
        try {
            val apiInterface =
                ApiClientBuilder(activity.selfActivity).retrofit.create(ApiService::class.java)
            apiInterface.logTransactionStatusEnquiryResponse(request)
                .enqueue(LogStatusCallback(activity, request))

        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
            // If the call cannot be queued, the status API is called at once, matching what the
            // callback does on failure.
            activity.callStatusApi(request)
        }
    }
}
