/*
 * Logs a status-enquiry result for the transaction update screen and reacts to the log reply. run
 * enqueues the log call, and a failure to build or enqueue it is logged before callStatusApi is
 * called with the same request. In the callback, only a 200 reply with success true leads to
 * showErrorDialog. A 200 reply with success false, any other status code, a thrown exception or a
 * transport failure each lead back to callStatusApi.
 */
package app.upi.async

import android.annotation.SuppressLint
import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryLogRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryTransactionResponse
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TransactionUpdateLogRunnable(
    private val activity: TransactionUpdateActivity,
    private val request: StatusEnquiryLogRequest
) {
    suspend fun run() {
        try {
            val retrofit = ApiClientBuilder(activity).retrofit
            val apiInterface: ApiService =
                retrofit.create(ApiService::class.java)
            val statusEnquiryLogCall: Call<StatusEnquiryTransactionResponse> =
                apiInterface.logTransactionStatusEnquiryResponse(request)
            // The callback keeps the request so that every fallback path can pass it to
            // callStatusApi.
            statusEnquiryLogCall.enqueue(TransactionUpdateLogCallback(activity,request))
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
            activity.callStatusApi(request)
        }
    }

    class TransactionUpdateLogCallback(
        private val activity: TransactionUpdateActivity,
        private val request: StatusEnquiryLogRequest
    ) : Callback<StatusEnquiryTransactionResponse> {

        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<StatusEnquiryTransactionResponse>,
            response: Response<StatusEnquiryTransactionResponse>
        ) {
            try {
                if (response.code() == 200) {
                    // A null body makes the !! throw, and the catch below then logs it and calls
                    // the status API.
                    if (response.body()!!.success) {
                        // Here a successful log reply ends in showErrorDialog rather than showing
                        // a status.
                        activity.showErrorDialog()
                    } else {
                        activity.callStatusApi(request)
                    }
                } else {
                    activity.callStatusApi(request)
                }
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
                // Any exception in the reply handling still ends with a status enquiry for the
                // same request.
                activity.callStatusApi(request)
            }
        }

        override fun onFailure(
            call: Call<StatusEnquiryTransactionResponse>,
            t: Throwable
        ) {
            // A transport failure takes the same fallback as a non-200 reply.
            activity.callStatusApi(request)
        }
    }
}
