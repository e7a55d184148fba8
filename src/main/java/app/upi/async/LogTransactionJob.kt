/*
 * Sends one UPI transaction response to the server for logging, wrapped in a single-item list with
 * a fresh source reference id. The reply goes to LogTransactionCallback. Because the call is
 * enqueued, invoke returns at once. If building or enqueuing throws, the activity gets the
 * response directly through handleTransactionResult and the exception is logged.
 */
package app.upi.async

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.IntentTransactionUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.TransactionLogRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject

class LogTransactionJob(
    private val activity: IntentTransactionUpdateActivity,
    private val transactionResponse: UpiTransactionResponseObject?
) {
    suspend operator fun invoke() {
        try {
            val service = ApiClientBuilder(activity)
                .client.create(ApiService::class.java)
            service.logUpiTransactionResponse(
                TransactionLogRequest(
                    sourceRefId = activity.appUtils.generateUuid(),
                    upiTransactionResponseLoggerRequestList = ArrayList<UpiTransactionResponseObject>().apply {
                        // transactionResponse!! throws when the response is null, and the catch
                        // below takes over.
                        add(transactionResponse!!)
                    }
                )
            ).enqueue(
                LogTransactionCallback(
                    activity,
                    transactionResponse
                )
            )
        } catch (exception: Exception) {
            // This is the same fallback the callback uses, so the activity receives the response
            // whether or not logging works.
            activity.handleTransactionResult(transactionResponse)
            TvamCustomerApplication.logException(exception)
        }
    }
}
