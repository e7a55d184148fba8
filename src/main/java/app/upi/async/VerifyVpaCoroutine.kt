/*
 * Builds the VPA verification request from a fresh request id, the saved customer reference, the
 * payee VPA and the payment type, then enqueues it with VerifyVpaCallback, which dismisses the
 * loader when the reply arrives. If building or enqueueing throws, the loader is dismissed and the
 * activity finishes.
 */
package app.upi.async

import app.callback2.ApiService
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayTransactionActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.TvamVerifyVPARequest
import com.wellevo.tvamapp.yblUpiApp.model.response.TvamVerifyVPAResponse
import network.ApiClientBuilder
import retrofit2.Call

// Sends the VPA verification request; closes the screen if it cannot be sent.
internal suspend fun ScanPayTransactionActivity.verifyVirtualAddress() {
    try {
        val apiService: ApiService = ApiClientBuilder(activityContext).client.create(ApiService::class.java)
        val requestId: String = appUtils.generateUuid()
        val custRefId: String? = appUtils.getPrefString(activityContext, "custRefID")
        // The customer reference is passed on as read, possibly null, with no assertion.
        val verifyVpaRequest: TvamVerifyVPARequest = TvamVerifyVPARequest(
            requestId,
            custRefId,
            payeeVpa,
            paymentType,
            "PAY",
            "SCANTOPAY",
            ""
        )
        val call: Call<TvamVerifyVPAResponse> = apiService.verifyVpa(verifyVpaRequest)
        call.enqueue(VerifyVpaCallback(this))
    } catch (e: Exception) {
        loadingHolder.dialog?.dismiss()
        finish()
    }
}
