/*
 * Sends a transaction status-enquiry log request and then steers the details activity once the
 * call ends. Any HTTP response reloads the activity's data, while a network failure, or an
 * exception while building or queuing the call, makes the activity call the status API again with
 * the same request. The enqueue returns at once, so both callbacks run later.
 */
package app.upi.async

import android.annotation.SuppressLint
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionHistoryDetailsActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryLogRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryTransactionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

suspend fun logStatusCoroutine(activity: TransactionHistoryDetailsActivity, request: StatusEnquiryLogRequest) {
    try {
        val apiService: ApiService =
            ApiClientBuilder(activity).retrofit.create<ApiService>(
                ApiService::class.java
            )

        apiService.logTransactionStatusEnquiryResponse(request).enqueue(object : Callback<StatusEnquiryTransactionResponse?> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<StatusEnquiryTransactionResponse?>,
                    response: Response<StatusEnquiryTransactionResponse?>) {
                    // Runs for every HTTP response, error codes included, because neither the
                    // status code nor the body is checked.
                    activity.loadData()
                }

                override fun onFailure(
                    call: Call<StatusEnquiryTransactionResponse?>,
                    t: Throwable
                ) {
                    activity.callStatusApi(request)
                }
            })
    } catch (e: java.lang.Exception) {
        TvamCustomerApplication.logException(e)
        activity.callStatusApi(request)
    }
}
