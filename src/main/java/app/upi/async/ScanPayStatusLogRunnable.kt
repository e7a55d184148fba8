/*
 * Logs a status-enquiry result to the server for the scan-and-pay status screen and picks the next
 * step from the log reply. run enqueues the log call with the request, and the callback keeps that
 * same request so it can fall back to callStatusApi. A 200 reply with success and data shows the
 * transaction status, while a 200 reply without them asks the activity to poll again. Any other
 * status code, a thrown exception or a transport failure leads back to callStatusApi.
 */
package app.upi.async

import android.annotation.SuppressLint
import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayStatusActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryLogRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryTransactionResponse
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScanPayStatusLogRunnable(
    private val activity: ScanPayStatusActivity,
    private val request: StatusEnquiryLogRequest
) {
    suspend fun run() {
        try {
            val retrofit = ApiClientBuilder(activity.context).retrofit
            val apiInterface: ApiService =
                retrofit.create(ApiService::class.java)
            val statusEnquiryLogCall: Call<StatusEnquiryTransactionResponse> =
                apiInterface.logTransactionStatusEnquiryResponse(request)
            statusEnquiryLogCall.enqueue(
                ScanPayStatusLogCallback(
                    activity,
                    request
                )
            )
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
            // If the log call cannot even be built, the status enquiry still goes ahead with the
            // same request.
            activity.callStatusApi(request)
        }
    }

    class ScanPayStatusLogCallback(
        private val activity: ScanPayStatusActivity,
        private val request: StatusEnquiryLogRequest
    ) : Callback<StatusEnquiryTransactionResponse> {
        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<StatusEnquiryTransactionResponse>,
            response: Response<StatusEnquiryTransactionResponse>
        ) {
            try {
                if (response.code() == 200) {
                    // A 200 with a null body throws here; the catch below logs it and calls the
                    // status API.
                    val data = response.body()!!.data
                    // Both conditions are needed; for example, success true with null data goes to
                    // retryStatusPoll, not to showTransactionStatus.
                    if (response.body()!!.success && data != null) {
                        activity.showTransactionStatus(data)
                    } else {
                        activity.retryStatusPoll()
                    }
                } else {
                    // A non-200 reply skips the poll retry and calls the status API directly.
                    activity.callStatusApi(
                        request
                    )
                }
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
                activity.callStatusApi(request)
            }
        }

        override fun onFailure(
            call: Call<StatusEnquiryTransactionResponse>,
            t: Throwable
        ) {
            // A transport failure takes the same fallback path as a non-200 reply.
            activity.callStatusApi(request)
        }
    }
}
