/*
 * Requests a page of recent UPI transactions for RecentTransactionsActivity, using its page
 * number, page size and three selected filters. It enqueues the call with
 * RecentTransactionsResponseCallback, which handles the reply.
 */
package app.upi.async

import app.callback2.ApiService
import com.wellevo.tvamapp.yblUpiApp.activity.RecentTransactionsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.RecentTransactionsHistoryRequest
import kotlinx.coroutines.CoroutineScope
import network.ApiClientBuilder

class RecentTransactionsApiCoroutine(
    val activity: RecentTransactionsActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val api = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
        val uuid = activity.appUtils.generateUuid()
        val myPrefs = activity.appUtils.getPreferences(activity)
        // Null preferences throw here, and nothing in invoke catches it. A missing key sends an
        // empty customer ref id.
        val custRefId = myPrefs!!.getString("custRefID", "")
        val crit = RecentTransactionsHistoryRequest.Criteria(
            activity.selectedFilters1, activity.selectedFilters2, activity.selectedFilters3, null)
        // Page and filters are read when invoke runs, so the activity must set them before
        // launching.
        val pageNumber = activity.pageNumber
        val pageSize = activity.pageSize
        val rtrt = RecentTransactionsHistoryRequest(uuid, custRefId!!, pageNumber, pageSize, crit)
        val call = api.getUpiTransactions(rtrt)
        call.enqueue(RecentTransactionsResponseCallback(activity))
    }
}
