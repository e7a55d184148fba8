/*
 * Sends a log of the UPI intent's response to the server as a fire-and-forget call.
 * logIntentResponse enqueues the request and returns at once, and IntentResponseLogCallback
 * ignores both the success and failure results.
 */
package app.upi.async

import network.ApiClientBuilder
import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.IntentPaymentStatusActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.IntentListeningResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object IntentResponseLogBlock {
    /**
     * Both overrides are empty, so the server's answer and any network error are dropped.
     */
    class IntentResponseLogCallback : Callback<ResponseSuccessData> {
        override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
        }

        override fun onResponse(
            call: Call<ResponseSuccessData>,
            response: Response<ResponseSuccessData>,
        ) {
        }
    }


    /**
     * Nothing here suspends, because enqueue returns immediately. A null request throws at !!, and
     * the catch logs it without making a call.
     */
    suspend fun logIntentResponse(
        activity: IntentPaymentStatusActivity,
        request: IntentListeningResponseRequest?,
    ) {
        try {
            val apiService = ApiClientBuilder(activity.applicationContext).retrofit.create(ApiService::class.java)
            apiService.logIntentListeningResponse(request!!).enqueue(
                IntentResponseLogCallback())
        } catch (exp: Exception) {
            TvamCustomerApplication.logException(exp)
        }
    }
}
