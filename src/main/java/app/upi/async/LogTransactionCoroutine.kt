/*
 * Logs one UPI transaction result to the server and then decides what TransactionUpdateActivity
 * shows. The coroutine body builds an ApiService through ApiClientBuilder, sends a
 * TransactionLogRequest, and leaves the outcome to LogTransactionCallback. When the server returns
 * a non-empty list, that list replaces activity.transactionResponses and is shown as status. Every
 * other path falls back to showing the original response object.
 */
package app.upi.async

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.TransactionLogRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.TransactionLogResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import network.ApiClientBuilder
import app.callback2.ApiService
import java.util.ArrayList

internal class LogTransactionCoroutine(val activity: TransactionUpdateActivity, val responseObject: UpiTransactionResponseObject?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val apiClient = ApiClientBuilder(activity).retrofit
            val request = apiClient.create(ApiService::class.java)
            val objects = ArrayList<UpiTransactionResponseObject>().apply {
                // A null responseObject throws here, and the catch below then shows null and logs
                // the exception.
                add(responseObject!!)
            }
            val trxRequest = TransactionLogRequest(activity.preferencesHelper.getUserId(), objects)
            // enqueue returns at once, so the outcome arrives only in the callback.
            request.logTransaction(trxRequest).enqueue(LogTransactionCallback(activity, responseObject))
        } catch (e: Exception) {
            activity.showTransactionResponse(responseObject)
            TvamCustomerApplication.logException(e)
        }
    }

    class LogTransactionCallback(
        val activity: TransactionUpdateActivity,
        val responseObject: UpiTransactionResponseObject?
    ) : Callback<TransactionLogResponse> {

        override fun onFailure(call: Call<TransactionLogResponse>, t: Throwable) {
            activity.showTransactionResponse(responseObject)
        }

        override fun onResponse(call: Call<TransactionLogResponse>, response: Response<TransactionLogResponse>) {
            // Both HTTP 200 and success == true are needed. For example, a 200 with success false
            // or with a null body takes the fallback.
            if (response.code() == 200 && response.body()?.success == true) {
                val data = response.body()?.data
                val upiTransactionResposne = data?.uPITransactionResposne
                if (upiTransactionResposne.isNullOrEmpty()) {
                    activity.showTransactionResponse(responseObject)
                } else {
                    // The list is copied into a new ArrayList before it is stored on the activity.
                    activity.transactionResponses = ArrayList(data!!.uPITransactionResposne!!)
                    val list = activity.transactionResponses!!
                    activity.showTransactionStatus(list)
                }
            } else {
                activity.showTransactionResponse(responseObject)
            }
        }
    }
}
