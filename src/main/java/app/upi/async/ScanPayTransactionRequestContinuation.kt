/*
 * Sends a UpiTransactionRequest to the initiation endpoint as a coroutine body, and
 * ScanPayTransactionCallback receives the reply. Each invoke builds a fresh instance bound to the
 * caller's completion and runs invokeSuspend directly. invokeSuspend enqueues the call and returns
 * Unit without waiting for the network.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.upi.async

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayTransactionActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiTransactionRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

internal class ScanPayTransactionRequestContinuation(
    private val activity: ScanPayTransactionActivity,
    private val request: UpiTransactionRequest,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val continuation = ScanPayTransactionRequestContinuation(activity, request, completion as Continuation<Any?>)
        continuation.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        try {
            // The same request object goes to the server and to the callback, which later copies
            // its fields into the bundle for TransactionActivity.
            ApiClientBuilder(activity.ownerActivity)
                .retrofit.create(ApiService::class.java)
                .initiateUpiTransaction(request)
                .enqueue(ScanPayTransactionCallback(activity, request))
        } catch (e: Exception) {
            // Only client setup or enqueue errors arrive here. The dialog is closed so the screen
            // is not left blocked; network errors go to the callback's onFailure instead.
            activity.progressHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScanPayTransactionRequestContinuation(activity, request, completion as Continuation<Any?>) as Continuation<Unit>
    }
}
