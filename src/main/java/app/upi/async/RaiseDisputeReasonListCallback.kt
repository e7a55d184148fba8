/*
 * Handles the reply to the dispute-topics request that RaiseDisputeReasonListContinuation
 * enqueues, and writes straight into RaiseDisputeSelectionActivity's views and fields. A 200 reply
 * with success and non-empty data builds a vertical, divided list backed by DisputeListAdapter. A
 * 200 reply with an empty list shows a no-records snackbar, and a 200 reply without success shows
 * the server's message if there is one. Transport failures close the screen through onBackPressed,
 * and any other code shows the generic error.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.transactionhistory.DisputeListAdapter
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.activity.RaiseDisputeSelectionActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.DisputeListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class RaiseDisputeReasonListCallback(
    private val activity: RaiseDisputeSelectionActivity
) : Callback<DisputeListResponse> {
    override fun onFailure(call: Call<DisputeListResponse>, t: Throwable) {
        // Retrofit calls onFailure for I/O errors and for bodies it cannot convert, and then there
        // is no list to choose from, so the screen is left instead of staying empty.
        activity.onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(call: Call<DisputeListResponse>, response: Response<DisputeListResponse>) {
        // Only HTTP 200 fills the list; any other code closes the progress dialog and shows the
        // generic error.
        if (response.code() == 200) {
            val body = response.body()
            // The expression is false when the body is null and also when success is false or
            // null, so a 200 reply with no body falls through to the message branch, where a null
            // message shows nothing.
            if (body?.success == true) {
                if (!body.data.isNullOrEmpty()) {
                    activity.emptyTextView?.visibility = View.VISIBLE
                    activity.emptySubTextView?.visibility = View.VISIBLE
                    activity.emptyLayout?.visibility = View.VISIBLE
                    activity.emptyContainer?.visibility = View.VISIBLE

                    val layoutManager = LinearLayoutManager(activity)
                    val divider = DividerItemDecoration(activity.disputesRecyclerView?.context, DividerItemDecoration.VERTICAL)
                    activity.disputesRecyclerView?.addItemDecoration(divider)
                    activity.disputeAdapter = DisputeListAdapter(activity, body.data, activity)
                    activity.disputesRecyclerView?.layoutManager = layoutManager
                    activity.disputesRecyclerView?.adapter = activity.disputeAdapter
                } else {
                    activity.emptyTextView?.visibility = View.GONE
                    activity.emptySubTextView?.visibility = View.GONE
                    activity.emptyLayout?.visibility = View.GONE
                    activity.emptyContainer?.visibility = View.GONE
                    activity.appUtils.showActivitySnackbar(
                        activity,
                        activity.binding?.root,
                        activity.resources.getString(R.string.no_record_found)
                    )
                }
            } else if (!body?.message.isNullOrEmpty()) {
                // This line is reached only after the isNullOrEmpty check, so the !! here cannot
                // throw.
                activity.appUtils.showActivitySnackbar(activity, activity.binding?.root, body?.message!!)
            }
            // This runs after every 200 outcome, including the case where nothing is shown, so the
            // dialog closes whichever branch ran.
            activity.progressHolder.dialog!!.run { if (isShowing) dismiss() }
        } else {
            activity.progressHolder.dialog?.dismiss()
            activity.appUtils.showActivitySnackbar(activity, activity.binding?.root, activity.resources.getString(R.string.something_went_wrong))
        }
    }
}
