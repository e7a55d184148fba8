/*
 * Applies the recent-transactions reply to RecentTransactionsActivity. Both callbacks first
 * dismiss the progress dialog if it is showing. A failure shows its message in a snackbar, while a
 * 200 reply either fills the list or reports no records, and any other status code only dismisses
 * the dialog.
 */
package app.upi.async

import app.transactionhistory.TransactionHistoryAdapter
import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.activity.RecentTransactionsActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentTransactionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecentTransactionsResponseCallback(val activity: RecentTransactionsActivity): Callback<RecentTransactionResponse?> {

    override fun onFailure(call: Call<RecentTransactionResponse?>, t: Throwable) {
        // The dialog must exist, since !! throws otherwise; it is dismissed only if showing, and the
        // failure is logged and shown in a snackbar.
        val dialog = activity.progressDialogHolder.dialog!!
        if (dialog.isShowing) activity.progressDialogHolder.dialog!!.dismiss()
        Log.e("RecentTransactions", "Recent transactions request failed", t)
        activity.appUtils.showSnackbarWithContext(
            activity.baseContext, activity.binding?.coordinatorLayout,
            t.localizedMessage ?: t.toString()
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(call: Call<RecentTransactionResponse?>, response: Response<RecentTransactionResponse?>) {
        // The dialog must be set, or !! throws before anything else runs.
        val dialog = activity.progressDialogHolder.dialog!!
        if (dialog.isShowing) activity.progressDialogHolder.dialog!!.dismiss()
        if (response.raw().code == 200) {
            // The content layout is shown for any 200 reply, even when success is false or the
            // body is null. Those two cases change nothing else.
            activity.binding?.contentLayout?.visibility = View.VISIBLE
            response.toString()
            val registrationDetailsResponse = response.body()
            if (registrationDetailsResponse != null && registrationDetailsResponse.success) {
                if (registrationDetailsResponse.data != null) {

                    activity.filter1View?.visibility = View.VISIBLE
                    activity.filter2View?.visibility = View.VISIBLE
                    activity.filter3View?.visibility = View.VISIBLE

                    // Each reply replaces the list and gets a new adapter and layout manager, so
                    // results are not appended to earlier ones.
                    activity.transactions =
                        response.body()!!.data.recentTransactions
                    val mLayoutManager = LinearLayoutManager(activity)
                    activity.adapter = TransactionHistoryAdapter(
                        activity, activity.transactions,
                        activity, mLayoutManager, activity.transactionRecyclerView!!
                    )
                    activity.transactionRecyclerView?.layoutManager = mLayoutManager
                    activity.transactionRecyclerView?.adapter = activity.adapter

                } else {
                    // With no data, the current adapter's list is emptied in place and redrawn
                    // before the no-records message. If no adapter exists yet, only the message
                    // shows.
                    activity.adapter?.transactions?.clear()
                    activity.adapter?.notifyDataSetChanged()
                    activity.appUtils.showSnackbarWithContext(
                        activity.baseContext, activity.binding?.coordinatorLayout,
                        activity.resources.getString(R.string.no_record_found)
                    )
                }
            }
        }
    }
}
