/*
 * Sends the status-enquiry request asynchronously and passes its reply to StatusEnquiryCallback
 * with the same activity and request.
 */
package app.upi.async

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionHistoryDetailsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.StatusEnquireyInitiateRequest

class TransactionStatusInitiateCoroutine(
    private val activity: TransactionHistoryDetailsActivity,
    private val request: StatusEnquireyInitiateRequest
) {
    fun run() {
        try {
            val apiServiceUpi = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            val callUpi  = apiServiceUpi.logUpiStatusEnquiryRequest(request)
            callUpi.enqueue(StatusEnquiryCallback(activity, request))
        } catch (e: Exception) {
            // If building the client or queuing the call throws, no callback runs, so loadData is
            // called here directly, the same fallback the callback uses on failure.
            activity.loadData()
            TvamCustomerApplication.logError(e)
        }
    }
}
