/*
 * Starts a dispute by building a dispute-initiated request from DisputeDescriptionActivity's
 * fields and enqueuing it with DisputeInitiateCallback. A fresh reference id is stored on the
 * activity before the request is built. The request then reads it back, so the activity and the
 * server hold the same value.
 */
package app.upi.async

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.DisputeDescriptionActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.RaiseDisputeInitiatedRequest

class DisputeInitiateSender(private val disputeActivity: DisputeDescriptionActivity) {

    fun send() {
        try {
            val apiService = ApiClientBuilder(disputeActivity).retrofit.create(ApiService::class.java)

            // The request id and the reference id are two separate UUIDs.
            val requestId = disputeActivity.appUtils.generateUuid()
            disputeActivity.tvamRefId = disputeActivity.appUtils.generateUuid()

            // The remaining optional fields are sent empty
            val request = RaiseDisputeInitiatedRequest(
                requestId,
                disputeActivity.customerId,
                disputeActivity.tvamRefId,
                disputeActivity.disputeData.nPCIDisputeType,
                disputeActivity.mid,
                disputeActivity.merchantKey,
                disputeActivity.disputeData.tvamDisputeTopic,
                disputeActivity.trnRefNo,
                disputeActivity.merchantTxnID,
                "", "", "", "", "", "", "", "", "", ""
            )

            apiService.raiseUpiDisputeInitiated(request)
                .enqueue(DisputeInitiateCallback(disputeActivity))
        } catch (e: Exception) {
            // An exception during setup backs out of the screen, just as a failed network call
            // does in the callback.
            disputeActivity.onBackPressed()
            TvamCustomerApplication.logException(e)
        }
    }
}
