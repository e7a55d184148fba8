/*
 * Fills InviteNonUPIUserActivity with the invite and referral content from the server. A
 * successful reply that carries data copies its invite content, link and display content into
 * activity fields. The reply then puts the display text in place and makes the content, layout and
 * banner button visible. A failure, a non-200 code or an unsuccessful body only dismisses the
 * progress dialog, so those views are never made visible.
 */
package app.upi.async

import android.view.View
import com.wellevo.tvamapp.yblUpiApp.activity.InviteNonUPIUserActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUPIInviteReferralContentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.AppUtils

internal class ReferralDetailsCallback(
    private val activity: InviteNonUPIUserActivity,
    private val appUtils: AppUtils
) :
    Callback<GetUPIInviteReferralContentResponse> {

    override fun onFailure(
        call: Call<GetUPIInviteReferralContentResponse>,
        t: Throwable
    ) {
        t.toString()
        activity.dialogHolder.dismiss()
    }

    override fun onResponse(
        call: Call<GetUPIInviteReferralContentResponse>,
        response: Response<GetUPIInviteReferralContentResponse>
    ) {
        if (response.raw().code == 200) {
            if (response.body() != null && response.body()!!.success) {
                // The dialog is closed before the null check, so an early return still leaves it
                // dismissed.
                activity.dialogHolder.dismiss()
                // A reply without data stops here, before the !! reads below.
                activity.inviteData = response.body()?.data
                if (activity.inviteData == null) return
                activity.inviteContent = activity.inviteData!!.inviteContent
                activity.link = activity.inviteData!!.link
                activity.inviteData!!.refferalCode
                activity.displayContent = activity.inviteData!!.displayContent
                activity.inviteData!!.icon

                // Null or empty display content leaves the text view unchanged.
                if (!activity.displayContent.isNullOrEmpty()) {
                    activity.displayTextView?.text = activity.displayContent
                }
                activity.contentView?.visibility = View.VISIBLE
                activity.layoutView?.visibility = View.VISIBLE
                activity.bannerBinding!!.button.visibility = View.VISIBLE

                // This second dismiss leaves the dialog closed no matter which step came first.
                activity.dialogHolder.dismiss()
            } else {
                activity.dialogHolder.dismiss()
            }
        } else {
            activity.dialogHolder.dismiss()
        }
    }

}
