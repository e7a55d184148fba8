/*
 * A suspend wrapper that only delegates to the activity's order-history pagination method.
 */
package app.coroutines

import com.wellevo.tvamapp.activity.MyOrderHistoryActivity

class OrderHistoryPaginationContinuation(private val activity: MyOrderHistoryActivity) {
    suspend fun execute() {
        activity.getMyOrderHistoryPagination()
    }
}
