/*
 * Builds the change-UPI-PIN request from the activity's merchant credentials and the stored
 * custRefID, enqueues it with UpiChangePinCallback, and returns without waiting for the reply.
 */
package app.upi.async

import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.ChangeUpiPinRequest
import network.ApiClientBuilder

suspend fun UpiChangePinCoroutine(
    activity: ManageAccountsActivity,
    accountId: String,
    virtualAddress: String
) {
    try {
        val client = ApiClientBuilder(activity).client
        val service = client.create(ApiService::class.java)
        val txnId = activity.appUtils.generateUuid()
        val customRefId = activity.appUtils.getPrefString(activity, "custRefID")
        // A fresh UUID is stored on activity.uuid and sent in the request. The short trnId goes
        // both into the request and to the callback, which passes it on to ChangeMpinActivity.
        activity.uuid = activity.appUtils.generateUuid()
        val trnId = activity.appUtils.generateShortId()
        val changeUpiPinRequest = ChangeUpiPinRequest(
            txnId,
            activity.merchantId!!,
            activity.merchantKey!!,
            trnId,
            customRefId!!,
            activity.uuid!!,
            accountId,
            virtualAddress,
            null,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
        val callback = UpiChangePinCallback(
            activity,
            trnId,
            virtualAddress,
            accountId
        )
        service.changeUpiPinRequest(changeUpiPinRequest).enqueue(callback)
    } catch (e: Exception) {
        // A null merchant id, key or custRefID throws at the !! checks and lands here, closing the
        // dialog because no callback was enqueued.
        activity.progressHolder.dialog?.dismiss()
        TvamCustomerApplication.logException(e)
    }
}
