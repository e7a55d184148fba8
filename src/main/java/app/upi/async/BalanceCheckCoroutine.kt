/*
 * Builds a UPI balance-check request for one account and queues it with Retrofit. This is a plain
 * extension function, not a suspend function; the reply arrives later in BalanceCheckCallback.
 */
package app.upi.async

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiBalanceCheckRequest

fun ManageAccountsActivity.balanceCheckCoroutine(accountId: String, virtualAddress: String) {
    try {
        val apiService = ApiClientBuilder(this).retrofit.create(ApiService::class.java)
        // Two generateUuid calls are made. The local value becomes sourceRefId, and the one kept
        // on the activity becomes tvamRefId.
        val transactionRefId = appUtils.generateUuid()
        val customerRefId = appUtils.getPrefString(this, "custRefID")
        this.transactionRefId = appUtils.generateUuid()
        // This short id is both the merchantTxnId in the request and the id handed to the
        // callback.
        val merchantTransactionId = appUtils.generateShortId()

        // Each !! throws if the value is null. The catch then dismisses the dialog and nothing is
        // sent. The trailing null and ten empty strings fill the remaining positional fields.
        val request = UpiBalanceCheckRequest(
            sourceRefId = transactionRefId,
            merchantId = merchantId!!,
            encryptionKey = encryptionKey!!,
            merchantTxnId = merchantTransactionId,
            tvamCustRefId = customerRefId!!,
            tvamRefId = this.transactionRefId!!,
            accountID = accountId,
            virtualAddress = virtualAddress,
            null, "", "", "", "", "", "", "", "", "", ""
        )

        val call = apiService.upiCheckBalance(request)
        call.enqueue(BalanceCheckCallback(this, accountId, virtualAddress, merchantTransactionId))
    } catch (e: Exception) {
        // This only runs on the error path. Otherwise the callback dismisses the dialog.
        progressDialog.dialog?.dismiss()
        TvamCustomerApplication.logError(e)
    }
}
