/*
 * Turns the reply to a notifications request into either a filled list on NotificationActivity or
 * an error message. onResponse checks the HTTP code first, then the body's success flag and count,
 * then whether data is present. Only that last path writes the activity's notifications and
 * mNotificationsAdapter and connects the recycler view to a new LinearLayoutManager. Both
 * onResponse and onFailure end by dismissing the activity's progress dialog.
 */
package app.coroutines

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.NotificationActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.response.GetNotificationResponse
import com.google.android.material.snackbar.Snackbar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ui.NotificationAdapter

class NotificationsFetchCallback(private val activity: NotificationActivity) :
    Callback<GetNotificationResponse> {
    /**
     * A network or conversion failure only clears the dialog and loader; no message is shown.
     */
    override fun onFailure(call: Call<GetNotificationResponse>, t: Throwable) {
        activity.progress.dialog?.dismiss()
        activity.hideLoader()
    }

    override fun onResponse(
        call: Call<GetNotificationResponse>,
        response: Response<GetNotificationResponse>
    ) {
        // Any other status, including other 2xx codes, goes to the generic error at the end.
        if (response.code() == 200) {
            // A missing success counts as false, and a missing data falls through to the message
            // branch below.
            if (response.body()?.success == true && (response.body()?.data?.count?.toInt() ?: 0) >= 0) {
                if ((response.body()?.data) != null) {

                    // Stored on the activity first because the adapter below is built from
                    // activity.notifications, which must be non-null by then.
                    activity.notifications = response.body()!!.data!!.notifications
                    activity.hideLoader()

                    val mLayoutManager =
                        LinearLayoutManager(activity)
                    activity.binding.recyclerView.layoutManager = mLayoutManager
                    activity.mNotificationsAdapter =
                        NotificationAdapter(
                            activity,
                            activity.notifications!!,
                            activity,
                            activity.binding.recyclerView,
                            mLayoutManager
                        )
                    activity.binding.recyclerView.adapter = activity.mNotificationsAdapter

                } else {
                    // Wrapped because the view lookup and the message both use !! and would throw
                    // if either is null; such errors are logged rather than crashing.
                    try {
                        Snackbar.make(
                            activity.findViewById<android.view.View>(R.id.notificationMain)!!,
                            response.body()!!.message!!,
                            Snackbar.LENGTH_INDEFINITE
                        )
                            .setAction(activity.resources.getString(R.string.ok)) {
                            }
                            .setBackgroundTint(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
                            .setActionTextColor(ContextCompat.getColor(activity, R.color.white))
                            .show()
                    } catch (e: Exception) {
                        TvamCustomerApplication.logException(e)
                    }
                }
            } else {
                activity.hideLoader()
                // Shown when success is not true or count is negative; with no body or no message
                // it falls back to the generic text.
                activity.preferencesHelper.showError(
                    activity,
                    activity.findViewById(R.id.notificationMain),
                    response.body()?.message ?: activity.resources.getString(R.string.something_went_wrong)
                )
            }
        } else {
            activity.hideLoader()
            activity.preferencesHelper.showError(
                activity,
                activity.findViewById(R.id.notificationMain),
                activity.resources.getString(R.string.something_went_wrong)
            )
        }
        // Runs after every branch above, so the dialog closes whatever the outcome.
        activity.progress.dialog?.dismiss()
    }
}
