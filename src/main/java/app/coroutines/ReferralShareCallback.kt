/*
 * Handles the server reply for referral invite content by opening either a referral screen or an
 * Android share sheet. Retrofit calls onResponse or onFailure. A successful body is copied into
 * the activity's referrerData, inviteContent and referralLink fields, and the later steps read
 * them back from the activity. The activity's own refCode picks the branch, while the
 * constructor's refCode is only passed to openReferralScreen. Each path through both callbacks
 * dismisses the activity's progress dialog.
 */
package app.coroutines

import android.content.Intent
import android.content.pm.PackageManager
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.InviteNonTvamUserActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUPIInviteReferralContentResponse as GetReferralDetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReferralShareCallback(
    private val activity: InviteNonTvamUserActivity,
    private val refCode: String,
    private val appUtils: AppUtils
) : Callback<GetReferralDetailsResponse> {

    override fun onFailure(call: Call<GetReferralDetailsResponse>, t: Throwable) {
        t.toString()
        activity.progressHelper.dialog?.dismiss()
    }

    override fun onResponse(call: Call<GetReferralDetailsResponse>, resp: Response<GetReferralDetailsResponse>) {
        if (resp.code() == 200) {
            // Only a 200 reply whose body reports success is used; any other code or a null body
            // just closes the dialog.
            if (resp.body() != null && resp.body()!!.success) {
                activity.progressHelper.dialog?.dismiss()
                activity.referrerData = resp.body()?.data
                activity.inviteContent = activity.referrerData!!.inviteContent
                activity.referralLink = activity.referrerData!!.link
                val code = activity.referrerData!!.refferalCode
                // A null or empty activity refCode ends here with only the fields stored; "0"
                // opens the referral screen, and any other value shares the invite.
                if (activity.refCode != null && activity.refCode!!.isNotEmpty()) {
                    if (activity.refCode == "0") {
                        activity.openReferralScreen(refCode)
                    } else {
                        try {
                            val sharingIntent = Intent(Intent.ACTION_SEND)
                            sharingIntent.type = "text/plain"
                            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, activity.resources.getString(R.string.app_name))
                            val shareBody = activity.inviteContent + "" + activity.referralLink!!.trimIndent()
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                            // With more than one matching app a chooser is shown; with one, the
                            // intent starts only if it resolves, so nothing is launched when no
                            // app handles it.
                            val pInfo = activity.packageManager.queryIntentActivities(sharingIntent, PackageManager.MATCH_ALL)
                            activity.progressHelper.dialog?.dismiss()
                            if (pInfo.size > 1) {
                                activity.startActivity(Intent.createChooser(sharingIntent, ""))
                            } else if (sharingIntent.resolveActivity(activity.packageManager) != null) {
                                activity.startActivity(sharingIntent)
                            }
                        } catch (ex: Exception) {
                            activity.progressHelper.dialog?.dismiss()
                            TvamCustomerApplication.logException(ex)
                        }
                    }
                }
            } else {
                activity.progressHelper.dialog?.dismiss()
            }
        } else {
            activity.progressHelper.dialog?.dismiss()
        }
    }
}
