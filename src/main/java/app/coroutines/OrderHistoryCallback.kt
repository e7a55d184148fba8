/*
 * Handles the Retrofit reply to an order-history page request. It appends the returned
 * transactions to the activity's shared list, refreshes the adapter and sets the adapter's
 * isLoading flag according to the size of the page. Whatever the outcome, the activity's content
 * layout ends up hidden. On failure, a connectivity snackbar is also shown when the device is
 * offline. The activity's transactions list and adapter must already exist when a successful reply
 * arrives, or the !! calls throw.
 */
package app.coroutines

import android.view.View
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.response.GetOrderHistoryResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderHistoryCallback(
    private val activity: MyOrderHistoryActivity,
    private val appUtils: AppUtils
) : Callback<GetOrderHistoryResponse> {

    override fun onFailure(call: Call<GetOrderHistoryResponse>, t: Throwable) {
        activity.binding.contentLayout.visibility = View.GONE
        t.printStackTrace()
        try {
            // The snackbar appears only when offline; any other failure just prints its stack
            // trace with the content hidden.
            if (!appUtils.isActivityNetworkConnected(activity)) {
                appUtils.showActivitySnackbar(
                    activity, activity.binding.emptyLayout,
                    activity.resources.getString(R.string.please_check_your_internet_connection)
                )
            }
        } catch (e: Exception) {
            activity.binding.contentLayout.visibility = View.GONE
            TvamCustomerApplication.logError(e)
        }
    }

    override fun onResponse(call: Call<GetOrderHistoryResponse>, response: Response<GetOrderHistoryResponse>) {
        // Only HTTP 200 with success true and a non-null transaction list changes anything; every
        // other reply falls through to hiding the content layout.
        if (response.raw().code == 200) {
            if (response.body() != null && response.body()!!.success) {
                val requiredDataList = response.body()!!.data?.transactions
                if (requiredDataList != null) {
                    if (requiredDataList.isNotEmpty()) {
                        // A full page means further pages may follow
                        if (response.body()?.data != null && requiredDataList.size == response.body()!!.data!!.itemsShown) {
                            activity.transactions!!.addAll(requiredDataList)
                            activity.adapter!!.notifyDataSetChanged()
                            // Only this branch sets isLoading false: 10 transactions with
                            // itemsShown 10 lands here, while 7 against 10 takes the else branch.
                            activity.adapter!!.isLoading = false
                        } else {
                            // A shorter page appends its transactions and sets loaded to true.
                            activity.transactions!!.addAll(requiredDataList)
                            activity.adapter!!.notifyDataSetChanged()
                            activity.adapter!!.isLoading = true
                        }
                    } else {
                        // An empty page adds nothing and sets isLoading true, the same as a short
                        // page.
                        activity.adapter!!.isLoading = true
                    }
                }
            }
        }
        activity.binding.contentLayout.visibility = View.GONE
    }
}
