/*
 * Handles the Retrofit reply carrying the invite-a-friend referral content. A successful 200 reply
 * reveals the content and action views, stores the returned data, invite text and link on the
 * activity, and loads the icon. Non-200 statuses and transport failures show a snackbar and
 * dismiss the loader. On failure, the exception message is shown when a network is available;
 * otherwise a fixed check-your-connection text is shown.
 */
package app.coroutines

import androidx.lifecycle.Lifecycle
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.InviteAFriendActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUPIInviteReferralContentResponse as GetReferralDetailsResponse
import com.bumptech.glide.Glide
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReferralDetailsCallback(
    private val activity: InviteAFriendActivity,
    private val appUtils: AppUtils
) : Callback<GetReferralDetailsResponse> {

    override fun onFailure(
        call: Call<GetReferralDetailsResponse>,
        t: Throwable
    ) {
        // The try guards only the connectivity check and snackbar creation. The loader is
        // dismissed again after it, so the offline branch, which skips the first dismiss, still
        // closes it.
        try {
            if (appUtils.isActivityNetworkConnected(activity)) {
                activity.loader.dialog?.dismiss()
                appUtils.showActivitySnackbar(
                    activity,
                    activity.findViewById(R.id.inviteFriend),
                    t.message
                )
            } else {
                appUtils.showActivitySnackbar(
                    activity,
                    activity.findViewById(R.id.inviteFriend),
                    activity.resources
                        .getString(R.string.please_check_your_internet_connection)
                )
            }
        } catch (e: Exception) {
            activity.loader.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
        activity.loader.dialog?.dismiss()
    }

    override fun onResponse(
        call: Call<GetReferralDetailsResponse>,
        response: Response<GetReferralDetailsResponse>
    ) {

        if (response.code() == 200) {
            if (response.body()?.success == true) {

                activity.loader.dialog?.dismiss()

                // binding must be set before the reply arrives. A null binding throws here,
                // uncaught in this method, after the loader is already dismissed.
                val binding = activity.binding!!

                // Show UI
                binding.contentLayout.visibility = android.view.View.VISIBLE
                binding.actionButton.visibility = android.view.View.VISIBLE

                // Bind message
                activity.referrerData = response.body()?.data

                // referrerData is force-unwrapped, so a success reply without data throws here
                // after the views have already been made visible.
                binding.messageText.text =
                    activity.referrerData!!.displayContent

                activity.inviteContent =
                    activity.referrerData!!.inviteContent

                activity.referralLink =
                    activity.referrerData!!.link

                @Suppress("UNUSED_VARIABLE")
                val referralCode =
                    activity.referrerData!!.refferalCode

                // Load icon
                if (activity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    GlidePlaceholderOptions.applyPlaceholder(
                        R.drawable.invite_friend,
                        Glide.with(activity)
                            .load(activity.referrerData!!.icon)
                    ).into(binding.iconImage)
                }

            } else {
                // A 200 reply whose success is not true only closes the loader, leaving the views
                // unchanged and showing no message.
                activity.loader.dialog?.dismiss()
            }

        } else {

            // Unlike the success path, this branch shows the snackbar first and dismisses the
            // loader afterwards.
            appUtils.showActivitySnackbar(
                activity,
                activity.findViewById(R.id.inviteFriend),
                activity.resources.getString(R.string.something_went_wrong)
            )
            activity.loader.dialog?.dismiss()
        }
    }
}
