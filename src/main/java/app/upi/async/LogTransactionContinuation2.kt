/*
 * Continuation for TransactionUpdateActivity that, when resumed, stores the resume value in result
 * and sets the top bit of label while keeping its lower bits. It then restarts
 * activity.performCallApi(activity, null) with itself as completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LogTransactionContinuation2 internal constructor(@JvmField val activity: TransactionUpdateActivity, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var result: Any? = null

    @JvmField var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        // startCoroutineUninterceptedOrReturn runs the lambda on the current thread without a
        // dispatcher. It returns either the lambda's value or COROUTINE_SUSPENDED, and that is
        // handed straight back to the caller.
        return suspend { activity.performCallApi(activity, null) }.startCoroutineUninterceptedOrReturn(this)
    }
}
