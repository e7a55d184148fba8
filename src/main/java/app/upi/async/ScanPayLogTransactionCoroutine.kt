/*
 * Sends one UPI transaction response to the server's transaction log and routes the outcome back
 * to the scan-and-pay update activity. The call is queued with Retrofit, so run returns at once
 * and the result comes later in a callback. A success with a non-empty list of logged transactions
 * is stored on the activity and its result display is scheduled. Every other outcome ends in
 * callTransactionApi with the original response, so the activity goes on to its transaction API
 * whether logging worked or not.
 */
package app.upi.async

import android.annotation.SuppressLint
import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.TransactionLogRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.Data
import com.wellevo.tvamapp.yblUpiApp.model.response.TransactionLogResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * response may be null by its type, but run needs it to be non-null.
 */
internal class ScanPayLogTransactionCoroutine(private val activity: ScanPayUpdateActivity,
                                              private val response: UpiTransactionResponseObject?) {

    suspend fun run() {
        try {
            // The Retrofit client is built for each run from the activity's selfActivity.
            val apiService: ApiService = ApiClientBuilder(activity.selfActivity).retrofit
                    .create(ApiService::class.java)
            val transactionResponses = ArrayList<UpiTransactionResponseObject>()
            // A null response makes !! throw a NullPointerException, which the catch below turns
            // into callTransactionApi(null).
            transactionResponses.add(response!!)
            val transactionLogRequest = TransactionLogRequest(activity.preferencesHelper.getUserId(), transactionResponses)
            val call: Call<TransactionLogResponse> = apiService.logUpiTransactionResponse(transactionLogRequest)
            call.enqueue(object : Callback<TransactionLogResponse?> {

                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<TransactionLogResponse?>, response: Response<TransactionLogResponse?>) {
                    val code = response.code()
                    if (code == 200) {
                        val transactionResponse = response.body()
                        if (transactionResponse != null && transactionResponse.success) {
                            val data: Data? = transactionResponse.data
                            // All three checks must pass; for example, a 200 reply whose list is
                            // empty falls to callTransactionApi.
                            if (data != null && data.uPITransactionResposne != null && data.uPITransactionResposne.isNotEmpty()) {
                                activity.transactionResponses = data.uPITransactionResposne
                                // The !! holds here, since the property was set to a non-empty
                                // list just above.
                                activity.scheduleResultDisplay(activity.transactionResponses!!)
                            } else {
                                // The qualified name is needed because onResponse's own parameter
                                // called response hides the class field.
                                activity.callTransactionApi(this@ScanPayLogTransactionCoroutine.response)
                            }
                        } else {
                            activity.callTransactionApi(this@ScanPayLogTransactionCoroutine.response)
                        }
                    } else {
                        activity.callTransactionApi(this@ScanPayLogTransactionCoroutine.response)
                    }
                }

                override fun onFailure(call: Call<TransactionLogResponse?>, t: Throwable) {
                    // No parameter shadows the field here, so response is the constructor's value.
                    activity.callTransactionApi(response)
                }
            })
        } catch (e: Exception) {
            // Only errors thrown while building or queueing the call land here; errors in the
            // callbacks happen later, outside this try.
            activity.callTransactionApi(response)
            TvamCustomerApplication.logException(e)
        }
    }
}
