@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.upi.fragment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for the suspending `SendUpiDetailsFragment.checkVirtualAddress2`.
 */
internal class CheckVirtualAddress2Continuation(
    val fragment: SendUpiDetailsFragment,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var virtualAddress: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The re-entered body reads the last suspension's outcome from this field.
        this.result = result
        // Marks the continuation as resumed before re-entering the state machine
        this.label = label or Int.MIN_VALUE
        // Passing this object back makes checkVirtualAddress2 resume from the saved label rather
        // than start over.
        return SendUpiDetailsFragment.checkVirtualAddress2(fragment, this)
    }
}
