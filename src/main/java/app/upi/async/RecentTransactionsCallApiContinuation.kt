/*
 * Resumes the callAPI suspend function of RecentTransactionsActivity. invokeSuspend keeps the
 * outcome in result, flags label and calls it again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.RecentTransactionsActivity
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation

internal class RecentTransactionsCallApiContinuation(
    val activity: RecentTransactionsActivity,
    continuation2: Continuation<Any?>?
) : ContinuationImpl(continuation2) {
    var savedArgument: Any? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // marks the call as a resumption of the suspended function
        label = label or Int.MIN_VALUE
        // Only the activity and this object are passed, and the return goes straight back to the
        // caller.
        return RecentTransactionsActivity.`access$callAPI`(activity, this)
    }
}
