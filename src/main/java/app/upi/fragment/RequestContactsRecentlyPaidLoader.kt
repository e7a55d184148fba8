/*
 * Loads recently paid contacts for RequestContactDetailsFragment. The request is built from the
 * saved custRefID preference with the fixed arguments "CONTACTS", "COLLECT", 1 and 3, then
 * enqueued, so invoke returns before any reply. On a 200 reply with a successful body, the list is
 * stored in the fragment's recentPaidContacts and updateRecentList is called. Failures are only
 * logged and leave the fragment's list as it was.
 */
package app.upi.fragment

import android.annotation.SuppressLint
import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.GetRecentlyPaidTransactionRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.GetRecentlyPaidTransactionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestContactsRecentlyPaidLoader(
    private val fragment: RequestContactDetailsFragment
) {

    suspend operator fun invoke() {
        try {
            val appUtils = AppUtils()
            val apiService = ApiClientBuilder(fragment.mActivity).client.create(
                ApiService::class.java)
            // The fragment's activity and the custRefID preference are both asserted non-null. If
            // either is missing, the !! throws before any call is enqueued, and the outer catch
            // logs it.
            val call = apiService.getRecentlyPaidContacts(
                GetRecentlyPaidTransactionRequest(appUtils.getPrefString(fragment.mActivity!!, "custRefID")!!,"CONTACTS","COLLECT",1,3)
            )
            call.enqueue(object : Callback<GetRecentlyPaidTransactionResponse?> {

                // Network failures are only logged; the fragment is not notified, so its recent
                // list stays unchanged.
                override fun onFailure(call: Call<GetRecentlyPaidTransactionResponse?>, t: Throwable) {
                    try {
                        TvamCustomerApplication.logException(Exception(t))
                    } catch (e: Exception) {
                        TvamCustomerApplication.logException(e)
                    }
                }

                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<GetRecentlyPaidTransactionResponse?>, response: Response<GetRecentlyPaidTransactionResponse?>) {
                    val statusCode = response.code()
                    val success = response.body() != null && response.body()!!.success
                    if ((statusCode == 200) && success) {
                        try {
                            // recentPaidContacts is replaced before updateRecentList runs, so the
                            // update reads the new list. Exceptions thrown in this block are
                            // caught and dropped without being logged.
                            fragment.recentPaidContacts = response.body()!!.data.recentlyPaidContacts
                            fragment.updateRecentList()
                            fragment.recentPaidContacts.toString()
                        } catch (e: Exception) {
                        }
                    }
                }
            })
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }
}
