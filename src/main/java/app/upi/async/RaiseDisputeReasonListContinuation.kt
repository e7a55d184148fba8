/*
 * Starts the dispute-topic lookup for RaiseDisputeSelectionActivity as a coroutine body. invoke
 * and create each build a fresh instance bound to the given completion. invokeSuspend builds the
 * API client and sends a UpiCommonRequest holding the stored customer reference and the chosen
 * category. It then enqueues RaiseDisputeReasonListCallback and returns Unit at once, and the list
 * is filled later by that callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.upi.async

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.RaiseDisputeSelectionActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiCommonRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

internal class RaiseDisputeReasonListContinuation(
    private val activity: RaiseDisputeSelectionActivity,
    private val category: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // invoke never reuses this instance: it makes a new one tied to the caller's completion
        // and runs its body right away with a Unit result.
        val continuation = RaiseDisputeReasonListContinuation(activity, category, completion as Continuation<Any?>)
        continuation.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        try {
            val builder = ApiClientBuilder(activity)
            builder.retrofit.create(ApiService::class.java)
                .getUpiDisputeTopics(
                    UpiCommonRequest(
                        activity.appUtils?.getPrefString(activity, "custRefID"),
                        category,
                        null,
                        null
                    )
                )
                .enqueue(RaiseDisputeReasonListCallback(activity))
        } catch (e: Exception) {
            // Only exceptions thrown while building the client or enqueuing the call land here.
            // Failures of the request itself reach the callback's onFailure instead, which also
            // leaves the screen.
            activity.onBackPressed()
            TvamCustomerApplication.logException(e)
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RaiseDisputeReasonListContinuation(activity, category, completion as Continuation<Any?>) as Continuation<Unit>
    }
}
