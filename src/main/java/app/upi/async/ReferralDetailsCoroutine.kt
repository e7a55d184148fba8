/*
 * Requests the invite and referral content for the stored customer in the stored language. The
 * reply is handled by ReferralDetailsCallback. Any exception dismisses the progress dialog and is
 * logged.
 */
package app.upi.async

import app.ui3.toLocaleTag
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.InviteNonUPIUserActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.GetUPIInviteReferralContentRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUPIInviteReferralContentResponse
import retrofit2.Call
import app.callback2.ApiService
import app.util.AppUtils

suspend fun InviteNonUPIUserActivity.referralDetails() {
    try {
        val appUtils = AppUtils()
        val apiService: ApiService =
            ApiClientBuilder(this).retrofit.create(ApiService::class.java)
        val customerReferenceId = appUtils.getPrefString(this, "custRefID")
        // A missing "Language" preference becomes an empty string before toLocaleTag is applied.
        // The result is also kept in the activity's language field.
        language = (appUtils.getPrefString(this, "Language") ?: "").toLocaleTag()
        val getUPIInviteReferralContentRequests =
            GetUPIInviteReferralContentRequest(
                customerReferenceId!!,
                language!!
            )
        val call: Call<GetUPIInviteReferralContentResponse> =
            apiService.getInviteAndReferralContent(getUPIInviteReferralContentRequests)
        call.enqueue(ReferralDetailsCallback(this, appUtils))
    }
    catch (ex: Exception) {
        dialogHolder.dismiss()
        TvamCustomerApplication.logError(ex)
    }
}
