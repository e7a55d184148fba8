/*
 * Sends the UPI PIN set request. It builds a SetUpiPinResponseRequest from the constructor values
 * plus a trace ID from appUtils, the custRefID stored in preferences and the activity's
 * pinRequestValue, then queues it with UpiSetPinCallback. execute returns once the call is queued,
 * and the callback handles results and closes the progress dialog.
 */
package app.upi.async

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.SetUpiPinResponseRequest

class UpiSetPinCoroutine(
    private val activity: ManageAccountsActivity,
    private val mobile: String,
    private val accountNumber: String,
    private val ifsc: String,
    private val accountHolder: String,
    private val pin: String,
    private val confirmPin: String,
    private val vpa: String,
    private val bankName: String,
    private val branch: String,
    private val city: String,
    private val state: String,
    private val pincode: String,
    private val remarks: String,
    private val custRefId: String
) {
    fun execute() {
        try {
            val apiInterface =
                ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            // Requested anew on every execute call, so each call sends the ID returned at that
            // moment.
            val traceId = activity.appUtils.generateUuid()
            val custID = activity.appUtils.getPrefString(activity,
                "custRefID")
            // Arguments are positional, so their order must match the request constructor. The
            // stored custID and the custRefId argument are both sent, in separate slots.
            // pinRequestValue is read when execute runs, so the activity must set it beforehand
            // for it to be sent.
            apiInterface.setUpiPinResponse(
                SetUpiPinResponseRequest(
                    traceId,
                    mobile,
                    accountNumber,
                    custID,
                    activity.pinRequestValue,
                    ifsc,
                    accountHolder,
                    null,
                    pin,
                    confirmPin,
                    vpa,
                    bankName,
                    branch,
                    city,
                    state,
                    pincode,
                    remarks,
                    custRefId
                )
            ).enqueue(
                UpiSetPinCallback(activity)
            )

        } catch (e: Exception) {
            // No callback runs when building or queueing throws, so the dialog is closed here.
            activity.progressDialogHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }
}
