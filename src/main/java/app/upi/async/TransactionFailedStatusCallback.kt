/*
 * Reacts to the status-enquiry reply for TransactionFailedActivity by choosing one of three
 * activity calls. showTransactionResult runs when a 200 reply carries success and data.
 * scheduleNextPoll runs when a 200 reply lacks either of them or its body cannot be read.
 * callStatusApi runs with the original request on transport failure or any other code.
 */
package app.upi.async

import android.annotation.SuppressLint
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionFailedActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryLogRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryTransactionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class TransactionFailedStatusCallback(
    private val activity: TransactionFailedActivity,
    private val request: StatusEnquiryLogRequest
) : Callback<StatusEnquiryTransactionResponse> {
    override fun onFailure(call: Call<StatusEnquiryTransactionResponse>, t: Throwable) {
        activity.callStatusApi(request)
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<StatusEnquiryTransactionResponse>,
        response: Response<StatusEnquiryTransactionResponse>
    ) {
        // A null body throws at the assertion and is handled below by scheduling another poll.
        try {
            if (response.code() == 200) {
                val details = response.body()!!.data
                val body = response.body()!!
                // Success without data counts as not finished yet, and it goes to scheduleNextPoll
                // just like an explicit failure flag does.
                if (body.success && details != null) {
                    activity.showTransactionResult(details)
                } else {
                    activity.scheduleNextPoll()
                }
            } else {
                // Non-200 codes take the same path as onFailure, unlike a 200 reply without data,
                // which goes to scheduleNextPoll.
                activity.callStatusApi(request)
            }
        } catch (ignored: Exception) {
            activity.scheduleNextPoll()
        }
    }
}
