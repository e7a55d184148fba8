/*
 * Shows the activity's progress dialog first, then asks the activity to load referral details for
 * refCode.
 */
package app.coroutines

import com.wellevo.tvamapp.activity.InviteNonTvamUserActivity

class InviteSetupCoroutine(
    private val activity: InviteNonTvamUserActivity,
    private val refCode: String
) {

    suspend fun run() {
        activity.progressHelper.createAndShowProgress(activity)
        activity.getReferralDetails(refCode)
    }
}
