package app.upi.async

import app.callback2.ApiService
import app.collections2.ButtonHolder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyDetailsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiTransactionRequest
import kotlinx.coroutines.CoroutineScope
import network.ApiClientBuilder
import kotlin.coroutines.Continuation

/**
 * The send step of a request-money click (activity ClickDispatcher case 23): the collect built
 * into the holder goes to the backend, whose reply RequestMoneyResponseCallback handles. A failure
 * to send closes the progress dialog and is reported.
 */
class RequestMoneyDetailsClickContinuation(
    private val activity: RequestMoneyDetailsActivity,
    private val requestHolder: ButtonHolder<UpiTransactionRequest>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val request = requestHolder.value!!
        try {
            ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
                .requestMoneyInitiated(request).enqueue(RequestMoneyResponseCallback(activity, request))
        } catch (e: Exception) {
            activity.progressDialogHolder.dialog?.dismiss()
            TvamCustomerApplication.reportError(e)
        }
        return Unit
    }
}
