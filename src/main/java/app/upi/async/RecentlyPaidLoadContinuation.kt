/*
 * Reads the stored customer reference id and enqueues a recently-paid request with the literal
 * arguments CONTACTS, COLLECT, 1 and 10. On a 200 response with a non-null, successful body, the
 * callback assigns the contacts to the activity's recentContacts and then calls setupRecentList.
 * Every failure is only logged, so the list on screen stays as it was.
 */
package app.upi.async

import android.annotation.SuppressLint
import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.GetRecentlyPaidTransactionRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.GetRecentlyPaidTransactionResponse
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.AppUtils

/**
 * Fetches the customer's recently paid contacts and refreshes the list shown by [RequestMoneyActivity].
 */
class RecentlyPaidLoadContinuation(private val activity: RequestMoneyActivity) {

    fun run() {
        try {
            val appUtils = AppUtils()
            val apiService =
                ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            // A missing custRefID makes the !! below throw; the outer catch logs it and no request
            // is sent.
            val custRefId = appUtils.getPrefString(activity, "custRefID")
            val call = apiService.getRecentlyPaidContacts(
                GetRecentlyPaidTransactionRequest(
                    custRefId!!, "CONTACTS", "COLLECT", 1, 10
                )
            )
            // enqueue is asynchronous, so run returns before either callback runs.
            call.enqueue(object : Callback<GetRecentlyPaidTransactionResponse> {
                override fun onFailure(call: Call<GetRecentlyPaidTransactionResponse>, t: Throwable) {
                    // A network failure leaves the activity untouched.
                    appUtils.logError(t.toString())
                }

                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<GetRecentlyPaidTransactionResponse>,
                    response: Response<GetRecentlyPaidTransactionResponse>
                ) {
                    // Any other status code, a null body or success false is ignored without
                    // logging.
                    if (response.code() == 200) {
                        val body = response.body()
                        if (body != null && body.success) {
                            try {
                                // recentContacts is assigned before setupRecentList is called.
                                activity.recentContacts =
                                    body.data.recentlyPaidContacts
                                activity.setupRecentList()
                                activity.recentContacts.toString()
                            } catch (e: Exception) {
                                // Exceptions from the assignment or the list setup are logged and
                                // swallowed here, so they never reach onFailure.
                                TvamCustomerApplication.logException(e)
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }
}
