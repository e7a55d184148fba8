/*
 * Logs a payment status-enquiry response to the server and then moves the enquiry activity on. The
 * call is queued, so invoke returns before the result. Any HTTP reply, including non-2xx codes,
 * leads to the next screen. A network failure, or an error while building the call, sends the same
 * request to callStatusApi instead.
 */
package app.upi.async

import android.annotation.SuppressLint
import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionStatusEnquiryActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryLogRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryTransactionResponse
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class TransactionStatusLogCoroutine(private val activity: TransactionStatusEnquiryActivity,
                                             private val request: StatusEnquiryLogRequest) {

    /**
     * Unlike the other invokers here, this is not a suspend function; it only queues the request.
     */
    operator fun invoke() {
        try {
            val apiService = ApiClientBuilder(activity).retrofit
                    .create(ApiService::class.java)
            val call = apiService.logPaymentStatusEnquiryResponse(request)
            call.enqueue(object : Callback<StatusEnquiryTransactionResponse> {
                override fun onFailure(call: Call<StatusEnquiryTransactionResponse>, t: Throwable) {
                    activity.callStatusApi(request)
                }

                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<StatusEnquiryTransactionResponse>, response: Response<StatusEnquiryTransactionResponse>) {
                    // The reply's code and body are not checked.
                    activity.navigateToNextScreen()
                }

            })
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
            // The exception is logged first, and then the status API is called with the same
            // request.
            activity.callStatusApi(request)
        }
    }
}
