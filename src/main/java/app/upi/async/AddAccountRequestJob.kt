/*
 * Builds and sends the add-account request for CheckBalanceEnquiryActivity, taking the merchant
 * id, key and virtual address from the activity and the customer reference from preferences. The
 * call is enqueued, so invoke returns before any reply, and AddAccountCallback later receives the
 * generated merchant transaction id. Any exception thrown while building or enqueuing dismisses
 * the progress dialog and is logged, and nothing is sent.
 */
package app.upi.async

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.CheckBalanceEnquiryActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.AddAccountRequest

class AddAccountRequestJob(
    private val activity: CheckBalanceEnquiryActivity
) {
    suspend operator fun invoke() {
        try {
            val apiService = ApiClientBuilder(activity)
                .client.create(ApiService::class.java)
            // A fresh UUID is generated on every call.
            val uuid: String = activity.appUtils.generateUuid()
            // A missing key gives an empty string, but custRefId!! below still throws if
            // preferences or the stored value are null.
            val custRefId: String? = activity.appUtils.getPreferences(activity)!!.getString("custRefID", "")
            // The generated id is kept on the activity in unusedString and is also sent in the
            // request.
            activity.unusedString = activity.appUtils.generateUuid()
            // This short id is both sent and passed to the callback, so the same value reaches
            // AddAccountActivity.
            val merchantTxnID = activity.appUtils.generateShortId()
            // Each !! throws before enqueue if the activity field is unset, and control goes to
            // the catch below.
            apiService.addAccountInitiated(
                AddAccountRequest(
                    uuid,
                    activity.merchantId!!,
                    activity.merchantKey!!,
                    merchantTxnID,
                    custRefId!!,
                    activity.unusedString!!,
                    activity.customerVirtualAddress!!,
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
            ).enqueue(
                AddAccountCallback(
                    activity,
                    merchantTxnID
                )
            )
        } catch (exception: Exception) {
            // Only errors raised while building or enqueuing land here; network failures after
            // enqueue go to the callback's onFailure.
            activity.progressHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(exception)
        }
    }
}
