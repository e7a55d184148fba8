/*
 * Sends an intent-listening request for a payment-listening screen as a fire-and-forget Retrofit
 * call. run builds a Retrofit client from the activity's context, creates the ApiService proxy and
 * enqueues the call, so it returns before any reply arrives. An exception thrown while building or
 * enqueuing is only logged, and the callback ignores both replies and failures.
 */
package app.upi.async

import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.IntentListeningRequestObject
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IntentRequestRunnable(
    private val activity: PaymentListeningActivity,
    private val intentRequest: IntentListeningRequestObject
) {
    suspend fun run() {
        try {
            val retrofit = ApiClientBuilder(activity.context).retrofit
            val apiInterface: ApiService =
                retrofit.create(ApiService::class.java)
            val intentRequestCall: Call<ResponseSuccessData> =
                apiInterface.sendIntentListeningRequest(intentRequest)
            // enqueue runs the call asynchronously, and its outcome goes only to the empty
            // callback below.
            intentRequestCall.enqueue(IntentRequestCallback())
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    // The result of the request is not used.
    class IntentRequestCallback : Callback<ResponseSuccessData> {

        override fun onResponse(
            call: Call<ResponseSuccessData>,
            response: Response<ResponseSuccessData>
        ) {
        }

        /**
         * A transport failure is neither logged nor retried.
         */
        override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
        }

    }
}
