/*
 * Builds the API service with the activity and enqueues the complaint master request, handing the
 * reply to ReasonMasterCallback. If setup throws, no callback will run, so the catch closes the
 * loading dialog itself and logs the error.
 */
package app.billpayments.coroutines

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.activity.BillPaymentRaiseDisputeActivity
import kotlinx.coroutines.coroutineScope

suspend fun BillPaymentRaiseDisputeActivity.getReasonMaster() {
    coroutineScope {
        try {
            val apiService = ApiClientBuilder(this@getReasonMaster).client.create(ApiService::class.java)
            apiService.getComplaintMasterData()
                .enqueue(ReasonMasterCallback(this@getReasonMaster))
        } catch (e: Exception) {
            loadingDialog.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }
}
