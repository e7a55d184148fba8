package app.billpayments.coroutines

import android.content.Intent
import app.util.SessionStore
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.activity.BillPaymentDisputeDescriptionActivity
import com.wellevo.tvamapp.billpayments.activity.BillPaymentDisputeStatusActivity
import com.wellevo.tvamapp.billpayments.models.request.BillPaymentRegisterComplaintRequest
import com.wellevo.tvamapp.billpayments.models.request.DisputeRequestMaster
import com.wellevo.tvamapp.billpayments.models.request.RegisterServiceTypeComplaintRequest
import com.wellevo.tvamapp.billpayments.models.request.RegisterTransactionTypeComplaintRequest
import com.wellevo.tvamapp.billpayments.models.response.BBPSDisputeReasonObject
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentComplaintStatusData
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentRegisterComplaintResponse
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Registers the described complaint (run off the main thread by the description screen's
 * submitDispute): a service complaint names the biller, a transaction complaint the payment; the
 * registered complaint opens in the dispute status screen, a refusal shows the backend's message.
 */
class DisputeDescriptionDialogTask(activity: BillPaymentDisputeDescriptionActivity) {

    private interface ComplaintApi {
        @POST("registerComplaint")
        fun registerComplaint(@Body request: BillPaymentRegisterComplaintRequest): Call<BillPaymentRegisterComplaintResponse>
    }

    init {
        @Suppress("DEPRECATION")
        val dispute = activity.intent.getParcelableExtra<DisputeRequestMaster>("disputeRequest")
        @Suppress("DEPRECATION")
        val reason = activity.intent.getParcelableExtra<BBPSDisputeReasonObject>("bbpsDisputeReasonObject")
        val description = activity.binding?.disputeDescriptionText?.text.toString().trim()
        val custRefId = SessionStore.getPreferences(activity)?.getString("custRefID", "")
        val service = dispute?.disputeType.equals("Service", true)
        val request = BillPaymentRegisterComplaintRequest(
            activity.appUtils.generateUuid(), custRefId, dispute?.transactionId, dispute?.disputeType, description,
            if (service) RegisterServiceTypeComplaintRequest("BILLER", reason?.complaintDispositionReason, dispute?.billerId) else null,
            if (service) null else RegisterTransactionTypeComplaintRequest(dispute?.transactionId, reason?.complaintDispositionReason)
        )
        activity.runOnUiThread { activity.loadingHolder.show(activity) }
        val response = ApiClientBuilder(activity).retrofit.create(ComplaintApi::class.java).registerComplaint(request).execute()
        val body = response.body()
        activity.runOnUiThread {
            activity.loadingHolder.dialog?.dismiss()
            if (body?.success == true) {
                val status = BillPaymentComplaintStatusData(body.data.complaintId, body.data.assigned, body.message,
                    description, reason?.complaintDispositionReason, null)
                activity.startActivity(Intent(activity, BillPaymentDisputeStatusActivity::class.java)
                    .putExtra("billPaymentComplaintStatusData", status))
                activity.finish()
            } else {
                activity.appUtils.showActivitySnackbar(activity, activity.binding?.root, body?.message ?: response.message())
                TvamCustomerApplication.logError(IllegalStateException("registerComplaint: " + response.code()))
            }
        }
    }
}
