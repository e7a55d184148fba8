/*
 * Suspending wrapper that starts the activity's referral details request, passing null as the
 * second argument.
 */
package app.coroutines

import com.wellevo.tvamapp.activity.InviteNonTvamUserActivity

class InviteNonTvamUserContinuation(private val activity: InviteNonTvamUserActivity) {
    suspend fun resume() {
        InviteNonTvamUserActivity.getReferralDetails(activity, null)
    }
}
