/*
 * Logs a UPI status enquiry request with the server and, only when the reply confirms success,
 * starts the status check on TransactionUpdateActivity with the same request. Any other outcome,
 * including a setup exception, shows the activity's error dialog.
 */
package app.upi.async

import android.annotation.SuppressLint
import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.StatusEnquireyInitiateRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal object InitiateStatusCoroutine {
    fun run(
        activity: TransactionUpdateActivity,
        requestDetails: StatusEnquireyInitiateRequest
    ) {
        try {
            val apiService =
                ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            val call = apiService.logUpiStatusEnquiryRequest(requestDetails)
            call.enqueue(StatusEnquiryCallback(activity, requestDetails))
        } catch (ex: Exception) {
            activity.showErrorDialog()
            TvamCustomerApplication.logException(ex)
        }
    }

    /**
     * Keeps the request so the identical details reach launchYblStatsCheck after the log call
     * succeeds.
     */
    class StatusEnquiryCallback(
        private val activity: TransactionUpdateActivity,
        private val request: StatusEnquireyInitiateRequest
    ) : Callback<ResponseSuccessData> {

        /**
         * Network or conversion failures show the same dialog, without logging the throwable.
         */
        override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
            activity.showErrorDialog()
        }

        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<ResponseSuccessData>,
            response: Response<ResponseSuccessData>
        ) {
            // A 200 reply with success false or null, or a non-200 code such as 404, falls to the
            // error dialog.
            if (response.code() == 200 &&
                response.body() != null &&
                response.body()?.success == true
            ) {
                activity.launchYblStatsCheck(request)
            } else
                activity.showErrorDialog()
        }
    }
}
