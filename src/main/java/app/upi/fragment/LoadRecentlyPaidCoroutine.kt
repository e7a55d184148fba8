/*
 * Fetches recently paid UPI contacts for RequestUpiDetailsFragment and hands them to the
 * fragment's list. load builds its own API client and enqueues an asynchronous Retrofit call, so
 * it returns before any reply. Only a 200 response with a successful body updates the fragment.
 * Every failure is logged and leaves the fragment unchanged.
 */
package app.upi.fragment

import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.GetRecentlyPaidTransactionRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.GetRecentlyPaidTransactionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object LoadRecentlyPaidCoroutine {
    /**
     * Nothing here suspends, and the result is delivered later on the callback.
     */
    suspend fun load(fragment: RequestUpiDetailsFragment) {
        try {
            val utils = AppUtils()
            val apiClientBuilder =
                ApiClientBuilder(fragment.hostActivity)
            val apiService = apiClientBuilder.client.create(ApiService::class.java)
            // A missing custRefID or a null hostActivity throws here, which the outer catch logs,
            // and no request is sent.
            val udid = utils.getPrefString(fragment.hostActivity!!, "custRefID")!!
            apiService.getRecentlyPaidContacts(
                GetRecentlyPaidTransactionRequest(
                    udid,
                    "UPI",
                    "COLLECT",
                    1,
                    3
                )
            ).enqueue(object : Callback<GetRecentlyPaidTransactionResponse> {
                override fun onResponse(
                    call: Call<GetRecentlyPaidTransactionResponse>,
                    response: Response<GetRecentlyPaidTransactionResponse>
                ) {
                    // A reply that arrives after the fragment's view is destroyed is dropped.
                    if (fragment.view == null) return
                    if (response.raw().code == 200) {
                        if (response.body() != null && response.body()!!.success) {
                            try {
                                // recentUpiList is replaced even when the new list is empty.
                                fragment.recentUpiList = response.body()!!.data.recentlyPaidUPIs
                                // An empty or null result skips setupRecentUpiList, so the list on
                                // screen is not redrawn.
                                if (!fragment.recentUpiList
                                        .isNullOrEmpty()
                                ) {
                                    fragment.setupRecentUpiList()
                                }
                            } catch (e: Exception) {
                                TvamCustomerApplication.logException(e)
                            }
                        }
                    }
                }

                // Failures are logged only, without any retry or message to the user.
                override fun onFailure(
                    call: Call<GetRecentlyPaidTransactionResponse>,
                    t: Throwable
                ) {
                    utils.logError(t.toString())
                }
            })
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }
}
