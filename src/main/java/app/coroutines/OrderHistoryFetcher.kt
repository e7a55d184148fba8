/*
 * Builds an order-history request from the stored custRefID and the activity's filterValue,
 * pageIndex and pageSize, then enqueues it with OrderHistoryCallback handling the reply. Any
 * exception while building or enqueuing hides the content layout and is logged, because in that
 * case no callback will run.
 */
package app.coroutines

import android.view.View
import network.ApiClientBuilder
import app.callback2.ApiService
import app.util.AppUtils
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.GetOrderHistoryRequest
import com.wellevo.tvamapp.model.response.GetOrderHistoryResponse
import retrofit2.Call

class OrderHistoryFetcher(private val activity: MyOrderHistoryActivity) {
    suspend fun fetch() {
        try {
            val util = AppUtils()
            val apiInterface: ApiService = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            val custRefId = util.getPrefString(activity, "custRefID")
            val clientDetails = ClientDetails("Android", "2.1.15")
            // A missing custRefID or a null filterValue makes !! throw here, and the catch below
            // handles it.
            val request = GetOrderHistoryRequest(
                clientDetails, custRefId!!, activity.filterValue!!,
                activity.pageIndex, activity.pageSize
            )
            val call: Call<GetOrderHistoryResponse> = apiInterface.getOrderHistory(request)
            // enqueue returns at once; the reply reaches the callback later.
            call.enqueue(OrderHistoryCallback(activity, util))
        } catch (e: Exception) {
            activity.binding.contentLayout.visibility = View.GONE
            TvamCustomerApplication.logError(e)
        }
    }
}
