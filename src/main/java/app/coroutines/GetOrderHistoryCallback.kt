/*
 * Handles the result of the order history request. On success it stores the transactions on
 * MyOrderHistoryActivity and binds them to its recycler view through an OrderHistoryAdapter; on
 * any other outcome it shows a snackbar on the activity's empty layout. onResponse checks status,
 * body, success flag, data and list emptiness in turn. Each failing step picks either the server's
 * message or a generic string. Both methods close the activity's progress dialog.
 */
package app.coroutines

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.OrderHistoryAdapter
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.response.GetOrderHistoryResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetOrderHistoryCallback(val activity: MyOrderHistoryActivity, val prefs: AppUtils): Callback<GetOrderHistoryResponse> {

    override fun onFailure(call: Call<GetOrderHistoryResponse>, t: Throwable) {
        t.printStackTrace()
        try {
            // Show a message only when there is no network connection
            if (!prefs.isActivityNetworkConnected(activity)) {
                // Failures while online produce only the stack trace; the user is told only about
                // a missing connection.
                prefs.showActivitySnackbar(activity, activity.binding.emptyLayout,activity.resources.getString(R.string.please_check_your_internet_connection))
            }
            activity.progressDialogHelper.dialog?.dismiss()
            }
        catch (e: Exception) {
            activity.progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    override fun onResponse(
        call: Call<GetOrderHistoryResponse>,
        response: Response<GetOrderHistoryResponse>
    ) {

        val statusCode = response.raw().code

        // Only exactly 200 counts; 201 or any other code falls through to the generic message.
        if (statusCode == 200) {
            if (response.body() != null) {
                if (response.body()!!.success) {
                    val orderHistoryData = response.body()?.data
                    if (orderHistoryData != null) {
                        // Stored on the activity before the emptiness check, so an empty or null
                        // list also replaces any earlier transactions.
                        activity.transactions = response.body()!!.data.transactions
                        if (!activity.transactions.isNullOrEmpty()) { // Some data exists
                            val transactions = activity.transactions!!
                            val linearLayoutManager = LinearLayoutManager(activity)
                            activity.binding.recyclerView.layoutManager = linearLayoutManager
                            activity.adapter = OrderHistoryAdapter(activity,
                                transactions,
                                activity.binding.recyclerView,
                                linearLayoutManager
                            )
                            activity.binding.recyclerView.adapter = activity.adapter
                        } else { // No data exists
                            // A successful reply with an empty list shows the server's own message
                            // rather than the generic one.
                            prefs.showActivitySnackbar(
                                activity,
                                activity.binding.emptyLayout,
                                response.body()!!.message
                            )
                        }
                    } else { // No data exists
                        prefs.showActivitySnackbar(
                            activity,
                            activity.binding.emptyLayout,
                            response.body()!!.message
                        )
                    }
                } else { // Failure message
                    prefs.showActivitySnackbar(
                        activity,
                        activity.binding.emptyLayout,
                        response.body()!!.message
                    )
                }
            } else { // No response body
                prefs.showActivitySnackbar(
                    activity,
                    activity.binding.emptyLayout,
                    activity.resources.getString(R.string.something_went_wrong)
                )
            }
        } else { // Any other status code
            prefs.showActivitySnackbar(
                activity,
                activity.binding.emptyLayout,
                activity.resources.getString(R.string.something_went_wrong)
            )
        }
        // Runs after every branch above, so the dialog closes whichever message, if any, was
        // shown.
        activity.progressDialogHelper.dialog?.dismiss()


    }
}
