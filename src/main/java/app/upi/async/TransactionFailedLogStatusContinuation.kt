/*
 * Posts a StatusEnquiryLogRequest to the status-enquiry logging endpoint for
 * TransactionFailedActivity, and TransactionFailedStatusCallback receives the reply. Like the
 * other SuspendLambda bodies here, invoke creates a new instance for each start and runs
 * invokeSuspend at once. invokeSuspend enqueues the call and returns Unit without waiting.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.upi.async

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionFailedActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryLogRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

internal class TransactionFailedLogStatusContinuation(
    private val activity: TransactionFailedActivity,
    private val request: StatusEnquiryLogRequest,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val continuation = TransactionFailedLogStatusContinuation(activity, request, completion as Continuation<Any?>)
        continuation.invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        try {
            // The request is also handed to the callback, so that a failed or non-200 reply can be
            // passed back to callStatusApi with identical data.
            ApiClientBuilder(activity)
                .retrofit.create(ApiService::class.java)
                .logTransactionStatusEnquiryResponse(request)
                .enqueue(TransactionFailedStatusCallback(activity, request))
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
            // If the call cannot even be enqueued, the same request goes to
            // activity.callStatusApi, the same path the callback takes on transport failure and
            // non-200 codes, so the enquiry is not simply dropped.
            activity.callStatusApi(request)
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TransactionFailedLogStatusContinuation(activity, request, completion as Continuation<Any?>) as Continuation<Unit>
    }
}
