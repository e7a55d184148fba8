/*
 * Reads the stored customer reference and language, converts the language to a locale tag kept on
 * the activity, and requests the referral content asynchronously. ReferralDetailsCallback handles
 * the reply and shares this AppUtils instance. Any exception before enqueuing dismisses the loader
 * and is logged.
 */
package app.coroutines

import app.ui3.toLocaleTag
import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils
import com.wellevo.tvamapp.activity.InviteAFriendActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication

class ReferralDetailsFetcher(private val activity: InviteAFriendActivity) {
    fun fetch() {
        try {
            val appUtils = AppUtils()
            val apiClient = ApiClientBuilder(activity)
            val apiService = apiClient.retrofit.create(ApiService::class.java)

            val custRefID = appUtils.getPrefString(activity, "custRefID")
            // The elvis fallback means toLocaleTag always receives a non-null string, while a
            // missing custRefID throws at the force-unwrap below and lands in the catch.
            activity.language = (appUtils.getPrefString(activity, "Language") ?: "").toLocaleTag()
            val call = apiService.getReferralDetails(custRefID!!, activity.language!!)
            call.enqueue(ReferralDetailsCallback(activity, appUtils))
        } catch (e: Exception) {
            activity.loader.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }
}
