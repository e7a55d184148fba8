/*
 * Handles the reply to logging a status enquiry. Only an HTTP 200 with success set shows the
 * activity's pending transaction dialog. Every other outcome calls the activity's status API with
 * the same request, including other codes, success false, exceptions and network failures.
 */
package app.upi.async

import android.annotation.SuppressLint
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryLogRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryTransactionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogStatusCallback(
    private val activity: ScanPayUpdateActivity,
    private val request: StatusEnquiryLogRequest,
) : Callback<StatusEnquiryTransactionResponse> {
    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<StatusEnquiryTransactionResponse>,
        response: Response<StatusEnquiryTransactionResponse>
    ) {
        try {
            if (response.raw().code == 200) {
                // A null body throws here, and the catch calls the status API.
                if (response.body()!!.success) {
                    activity.showPendingTransactionDialog()
                    // Returning here keeps the status API from being called after the pending
                    // dialog is shown.
                    return
                }
            }
            // Reached for a non-200 code or for success false.
            activity.callStatusApi(request)
        }
        catch (e: Exception) {
            activity.callStatusApi(request)
        }
    }

    override fun onFailure(call: Call<StatusEnquiryTransactionResponse>, t: Throwable) {
        // A network failure takes the same path as a rejected log.
        activity.callStatusApi(request)
    }
}
