/*
 * Starts the asynchronous profile-with-family request. It reads the stored customer reference,
 * builds an auth token from it and enqueues the call, with ProfileWithFamilyCallback handling the
 * reply. Any exception while building the request dismisses the loader and is reported.
 */
package garrania.review

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.garraNia.AgentFamilyInsuranceActivity
import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils
import app.util.ViewUtils

class ProfileWithFamilyCoroutine(private val activity: AgentFamilyInsuranceActivity) {
    operator fun invoke() {
        val appUtils = AppUtils()
        try {
            val apiService = ApiClientBuilder(activity)
                .retrofit.create(ApiService::class.java)

            val custRefID = appUtils.getPrefString(activity, "custRefID")
            // The auth token is derived from the customer reference and a salt
            val param = custRefID + "|" + "SALT_PLACEHOLDER"
            val authToken = ViewUtils(null).encrypt(param, "")

            // A missing custRefID preference throws here and lands in the catch below.
            apiService.getProfileWithFamily(authToken, custRefID!!)
                .enqueue(ProfileWithFamilyCallback(activity, appUtils))
        } catch (e: Exception) {
            activity.loader.dialog?.dismiss()
            TvamCustomerApplication.reportException(e)
        }
    }
}
