/*
 * Resumes TransactionUpdateActivity's profile fetch. invokeSuspend records the incoming result and
 * sets the top bit of state. It then starts a suspend lambda that calls fetchProfile, with this
 * object as the lambda's completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TransactionUpdateProfileContinuation(
    private val activity: TransactionUpdateActivity,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        state = state or Int.MIN_VALUE
        // startCoroutineUninterceptedOrReturn runs the lambda on the current thread without a
        // dispatcher. It returns either the lambda's value or COROUTINE_SUSPENDED, and that value
        // goes straight back to the caller.
        return suspend { activity.fetchProfile(activity) }.startCoroutineUninterceptedOrReturn(this)
    }
}
