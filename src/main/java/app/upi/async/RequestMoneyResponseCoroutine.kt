/*
 * Builds an ApiService from a fresh Retrofit client and enqueues the request-money call, leaving
 * the reply to RequestMoneyResponseCallback. An exception while building or enqueuing closes the
 * progress dialog and logs the exception.
 */
package app.upi.async

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyDetailsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiTransactionRequest
import app.callback2.ApiService
import network.ApiClientBuilder

internal suspend fun requestMoneyResponse(activity: RequestMoneyDetailsActivity, request: UpiTransactionRequest) {
    try {
        val apiService = ApiClientBuilder(activity.activity).retrofit.create(ApiService::class.java)
        apiService.requestMoneyInitiated(request).enqueue(RequestMoneyResponseCallback(activity, request))
    } catch (e: Exception) {
        activity.progressHolder.dialog?.dismiss()
        TvamCustomerApplication.logException(e)
    }
}
