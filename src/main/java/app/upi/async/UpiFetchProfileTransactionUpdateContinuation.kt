/*
 * Resumes the fetch-profile response request of TransactionUpdateActivity after it suspends.
 * invokeSuspend stores the outcome in result and flags label before re-entering the function with
 * this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation

internal class UpiFetchProfileTransactionUpdateContinuation(
    val activity: TransactionUpdateActivity,
    continuation2: Continuation<Any?>?
) : ContinuationImpl(continuation2) {
    var savedArgument: Any? = null
    var result: Any? = null
    /**
     * After a resume the sign bit is set. For example, 2 becomes Int.MIN_VALUE + 2 = -2147483646,
     * and the low bits are unchanged.
     */
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // marks the call as a resumption of the suspended function
        label = label or Int.MIN_VALUE
        return TransactionUpdateActivity.`access$uPIFetchProfileResponseRequest`(activity, null, null, null, null, null, null, null, null, this)
    }
}
