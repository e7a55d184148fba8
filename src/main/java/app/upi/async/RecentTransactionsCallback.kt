/*
 * Receives one page of recent transactions and appends it to the activity's list. The adapter's
 * isLoading flag acts as the paging gate: false allows the next page to load, true stops further
 * loads. Both handlers hide the loading layout.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import com.wellevo.tvamapp.yblUpiApp.activity.RecentTransactionsActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentTransactionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecentTransactionsCallback(private val activity: RecentTransactionsActivity) : Callback<RecentTransactionResponse> {

    override fun onFailure(call: Call<RecentTransactionResponse>, t: Throwable) {
        activity.binding?.contentLayout?.visibility = View.GONE
        val error = t.toString()
        // onLoadMore already moved on to this page, so the next scroll asks for it again
        activity.pageNumber--
        activity.adapter?.isLoading = false
        // The localized message is used when present; otherwise the throwable's toString is shown.
        Toast.makeText(activity, t.localizedMessage ?: error, Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<RecentTransactionResponse>, response: Response<RecentTransactionResponse>
    ) {
        activity.binding?.contentLayout?.visibility = View.GONE
        // On a non-200 status, or when success is not true, the list and isLoading are left as
        // they are.
        if (response.code() == 200) {
            response.toString()

            if (response.body()?.success == true) {
                // body() is known to be non-null here because success was read from it as true.
                val transactions = response.body()!!.data.recentTransactions
                if (transactions != null && !transactions.isEmpty()) {
                    // Pages are appended rather than replaced, so the list builds up across
                    // scrolls.
                    activity.transactions.addAll(transactions)
                    activity.adapter?.notifyDataSetChanged()
                }

                // A full page means more items may still follow
                if (transactions != null && !transactions.isEmpty() && transactions.size == response.body()?.data?.itemShow) {
                    activity.adapter?.isLoading = false
                } else {
                    activity.adapter?.isLoading = true
                }
            }
        }
    }
}
