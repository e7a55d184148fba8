/*
 * Requests the current page of recent transactions with the activity's three selected filters,
 * then queues the call. It shows the content layout while loading, and RecentTransactionsCallback
 * hides it again when the reply comes.
 */
package app.upi.async

import android.view.View
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.yblUpiApp.activity.RecentTransactionsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.RecentTransactionsHistoryRequest

fun RecentTransactionsActivity.recentTransactionsCoroutine() {
    binding?.contentLayout?.visibility = View.VISIBLE
    try {
        // A null dialog makes !! throw, and the empty catch ignores it.
        if (progressDialog.dialog!!.isShowing) progressDialog.dialog!!.dismiss()
    } catch (e: Exception) {
    }

    val apiService = ApiClientBuilder(this).retrofit.create(ApiService::class.java)
    val transactionRefId = appUtils.generateUuid()
    // A missing custRefID becomes an empty string. A null preferences object throws.
    val customerRefId = appUtils.getPreferences(this)!!.getString("custRefID", "")!!

    // Only the three filter selections are sent; disputeStatus is always null.
    val criteria = RecentTransactionsHistoryRequest.Criteria(
        month = selectedFilters1,
        category = selectedFilters2,
        status = selectedFilters3,
        disputeStatus = null
    )

    // pageNumber is read as it stands. The callback decrements it if the call fails.
    val request = RecentTransactionsHistoryRequest(
        sourceRefId = transactionRefId,
        tvamCustRefId = customerRefId,
        pageNumber = pageNumber,
        itemsPerPage = pageSize,
        criteria = criteria
    )

    val call = apiService.getUpiTransactions(request)
    call.enqueue(RecentTransactionsCallback(this))
}
