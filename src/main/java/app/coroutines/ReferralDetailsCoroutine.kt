/*
 * Starts the referral-details request: it builds an ApiService, reads the customer reference and
 * language from preferences, stores the language tag on the activity and enqueues the call with
 * ReferralShareCallback, which handles the reply later.
 */
package app.coroutines

import app.ui3.toLocaleTag
import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils
import com.wellevo.tvamapp.activity.InviteNonTvamUserActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication

class ReferralDetailsCoroutine(
    private val activity: InviteNonTvamUserActivity,
    private val refCode: String
) {

    fun run() {
        try {
            val appUtils = AppUtils()
            val apiService = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)

            val custId = appUtils.getPrefString(activity, "custRefID")
            activity.language = (appUtils.getPrefString(activity, "Language") ?: "").toLocaleTag()
            apiService.getReferralDetails(custId!!, activity.language!!)
                .enqueue(ReferralShareCallback(activity, refCode, appUtils))
        } catch (ex: Exception) {
            // Any exception above, such as a missing custRefID hitting the `!!`, lands here;
            // nothing is enqueued.
            activity.progressHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(ex)
        }
    }
}
