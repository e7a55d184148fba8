/*
 * Handles the Retrofit reply to a notifications page request by appending returned items to the
 * activity's list and refreshing the adapter. A transport failure shows the error state. A non-200
 * status shows the error state and also a snackbar. Both callbacks end by dismissing the progress
 * dialog.
 */
package app.coroutines

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.NotificationActivity
import com.wellevo.tvamapp.model.response.GetNotificationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationsCallback(private val activity: NotificationActivity) :
    Callback<GetNotificationResponse> {

    override fun onFailure(call: Call<GetNotificationResponse>, t: Throwable) {
        activity.progress
            .dialog?.dismiss()
        activity.showError()
    }

    override fun onResponse(
        call: Call<GetNotificationResponse>,
        response: Response<GetNotificationResponse>
    ) {

        if (response.code() == 200) {
            if (response.body()?.success == true) {
                // If data or its notification list is null, nothing is appended and the adapter's
                // loading flag is left as it was.
                val notifications = response.body()?.data?.notifications
                if (notifications != null) {
                    response.body()!!.data.count.toInt()
                    val additionalNotifications = response.body()!!.data.notifications
                    // Items are appended whenever the page is non-empty; a page whose size differs
                    // from itemsShown is treated as the end of the list.
                    if (additionalNotifications != null && additionalNotifications.isNotEmpty()
                    ) {
                        activity.notifications!!.addAll(additionalNotifications)
                        activity.mNotificationsAdapter.notifyDataSetChanged()
                        // For example, with itemsShown 10, a page of 10 items sets loading to
                        // false, while a page of 4 sets it to true.
                        activity.mNotificationsAdapter.loading =
                            additionalNotifications.size != response.body()?.data?.itemsShown
                    } else {
                        // If no more items set loading equals true
                        activity.mNotificationsAdapter.loading = true
                    }
                }
            }

        } else {
            activity.showError()
            activity.appUtils.showActivitySnackbar(
                activity,
                activity.binding.contentLayout,
                activity.resources.getString(R.string.something_went_wrong)
            )
        }

        // Reached after either status branch, so the dialog closes whether the page was applied or
        // rejected.
        activity.progress.dialog?.dismiss()
    }
}
