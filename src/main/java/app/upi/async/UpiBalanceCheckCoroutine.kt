/*
 * Builds and enqueues the UPI balance-check request for CheckBalanceEnquiryActivity, then returns
 * without waiting; UpiBalanceCheckCallback handles the reply. It needs merchantId and merchantKey
 * set on the activity and reads custRefID from the preferences.
 */
package app.upi.async

import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.CheckBalanceEnquiryActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiBalanceCheckRequest
import network.ApiClientBuilder

suspend fun UpiBalanceCheckCoroutine(
    activity: CheckBalanceEnquiryActivity,
    virtualAddress: String,
    accountId: String
) {
    try {
        val client = ApiClientBuilder(activity).client
        val service = client.create(ApiService::class.java)
        // Two ids are made here. The UUID txnId goes only into the request, while the short trnId
        // also goes to the callback, so the later enquiry reuses it.
        val txnId = activity.appUtils.generateUuid()
        val prefs = activity.appUtils.getPreferences(activity)
        val customRefId = prefs!!.getString("custRefID", "")
        activity.unusedString = activity.appUtils.generateUuid()
        val trnId = activity.appUtils.generateShortId()
        val checkBalanceRequest = UpiBalanceCheckRequest(
            txnId,
            activity.merchantId!!,
            activity.merchantKey!!,
            trnId,
            customRefId!!,
            activity.unusedString!!,
            virtualAddress,
            accountId,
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
        val callback = UpiBalanceCheckCallback(activity, virtualAddress, accountId,
            trnId
        )
        service.upiCheckBalance(checkBalanceRequest).enqueue(callback)
    } catch (e: Exception) {
        // Any exception before enqueueing, including a null hit at the !! checks, closes the
        // dialog here because no callback will run.
        activity.progressHolder.dialog?.dismiss()
        TvamCustomerApplication.logException(e)
    }
}
