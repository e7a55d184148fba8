/*
 * Sends the bill pay request from a coroutine: it builds an ApiService from ApiClientBuilder for
 * the fragment's activity and enqueues payBill with a PayBBPSBillCallback bound to the same
 * fragment. It returns without waiting for the reply. Any exception while building or enqueueing,
 * including a null request, resets the fragment's state the way onFailure does.
 */
package app.billers2

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.fragment.BillPaymentAmountConfirmationFragment
import com.wellevo.tvamapp.billpayments.models.request.BillPaymentPayRequest
import app.callback2.ApiService
import network.ApiClientBuilder
import kotlinx.coroutines.CoroutineScope

/** Sends the bill payment request; any failure while sending is reported back to the fragment. */
class PayBBPSBillCoroutine(
    private val fragment: BillPaymentAmountConfirmationFragment,
    private val request: BillPaymentPayRequest?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val apiInterface = ApiClientBuilder(fragment.activity).retrofit.create(
                ApiService::class.java
            )
            val call = apiInterface.payBill(request!!)
            val callBack = PayBBPSBillCallback(fragment = fragment)
            // enqueue runs the call asynchronously, so the outcome reaches PayBBPSBillCallback,
            // not this function.
            call.enqueue(callBack)
        } catch (x: Exception) {
            // This cleanup mirrors PayBBPSBillCallback.onFailure: the dialog is closed,
            // paymentStarted is cleared and payFailed is set.
            fragment.dataHelper.progressDialog?.dismiss()
            TvamCustomerApplication.logException(x)
            fragment.paymentStarted = false
            fragment.payFailed = true
        }
    }

}
