/*
 * Sends the purpose chosen on TransactionSuccessActivity, together with a fresh UUID, the stored
 * custRefID and the activity's tvamRefId. TransactionPurposeCallback then closes the dialog and
 * decides whether the screen is left.
 */
package app.upi.async

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionSuccessActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.TransactionPurposeRequest
import app.callback2.ApiService
import network.ApiClientBuilder

internal suspend fun logTransactionWithPurpose(activity: TransactionSuccessActivity) {
    try {
        val apiService = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)

        val custRefId = activity.appUtils.getPrefString(activity, "custRefID")
        val refId = activity.appUtils.generateUuid()
        val tvamRefId = activity.tvamRefId
        val transactionPurposeId = activity.selectedPurposeId

        val bean = TransactionPurposeRequest(
                transactionPurposeId,
                refId,
                tvamRefId,
                custRefId)

        // enqueue returns at once, so this suspend function ends before the reply arrives.
        apiService.upiTransactionResponseWithPurpose(bean).enqueue(TransactionPurposeCallback(activity))

    } catch (e: Exception) {
        try {
            // This mirrors the callback's failure path: close the dialog if present, leave the
            // screen, then log the original exception.
            activity.progressHolder.dialog!!.dismiss()
        } catch (e1: Exception) {
        }

        activity.onBackPressed()
        TvamCustomerApplication.logException(e)
    }

}
