/*
 * Sends a raise-dispute-response request through Retrofit and routes the outcome back into
 * DisputeDescriptionActivity. run builds an ApiService from ApiClientBuilder, creates the call and
 * enqueues it, so it returns before any answer arrives and DisputeResponseCallback handles the
 * result later. If building or enqueueing throws, or the call fails, the activity is backed out of
 * and finished. On a response the callback first dismisses the progress dialog; then, on HTTP 200,
 * it shows the dispute result with a success or failure kind.
 */
package app.upi.async

import android.annotation.SuppressLint
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.DisputeDescriptionActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.RaiseDisputeResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.RaiseDisputeSuccessResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DisputeResponseCoroutine(
    private val activity: DisputeDescriptionActivity,
    private val request: RaiseDisputeResponseRequest
) {

    /**
     * Nothing here suspends: the work is only enqueued, and the result reaches
     * DisputeResponseCallback on a later callback.
     */
    suspend fun run() {
        try {
            val apiClient =
                ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            val res = apiClient.raiseUpiDisputeResponse(request)
            res.enqueue(DisputeResponseCallback(activity))
        } catch (e: Exception) {
            activity.onBackPressed()
            TvamCustomerApplication.logException(e)
            activity.finish()
        }
    }

    class DisputeResponseCallback(
        private val activity: DisputeDescriptionActivity
    ) : Callback<RaiseDisputeSuccessResponse> {

        override fun onFailure(call: Call<RaiseDisputeSuccessResponse>, t: Throwable) {
            activity.onBackPressed()
            activity.finish()
        }

        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<RaiseDisputeSuccessResponse>,
            response: Response<RaiseDisputeSuccessResponse>
        ) {
            // dialog is dereferenced with !!, so a null dialog throws here before any response
            // handling.
            if (activity.progressDialog.dialog!!.isShowing) {
                activity.progressDialog.dialog!!.dismiss()
            }
            // Any code other than 200 shows nothing further; only the dialog dismissal above has
            // happened.
            if (response.code() == 200) {
                val resp = response.body()

                if (resp != null && resp.success) {
                    resp.success
                    val status = resp.data!!.status
                    val message = resp.message
                    val disputeId = resp.data?.disputeId
                    // The last argument is the result kind, "2" here and "1" in the failure
                    // branch; the text joins message and dispute id, e.g. "Raised" and "D7" give
                    // "Raised\nD7".
                    DisputeDescriptionActivity.showDisputeResult(
                        activity,
                        status,
                        message + "\n" + disputeId,
                        "2"
                    )
                } else {
                    // A null body, or a failure body with a null or empty message, shows nothing,
                    // so the user sees only the dismissed dialog.
                    if (!resp?.message.isNullOrEmpty()) {
                        val message = resp!!.message
                        val status = resp.data?.status
                        val disputeId = resp.data?.disputeId ?: ""
                        DisputeDescriptionActivity.showDisputeResult(
                            activity,
                            status,
                            message + "\n" + disputeId,
                            "1"
                        )
                    }
                }
            }
        }
    }
}
