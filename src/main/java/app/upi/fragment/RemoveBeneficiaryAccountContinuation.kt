/*
 * Continuation for SendIfscDetailsFragment.removeBeneficiaryAccount: each resume stores the
 * result, sets the top bit of label and keeps its lower bits, then re-enters
 * removeBeneficiaryAccount with a null argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.upi.fragment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RemoveBeneficiaryAccountContinuation(val fragment: SendIfscDetailsFragment, completion:
        Continuation<Any?>?) : ContinuationImpl(completion) {
    var savedFragment: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return fragment.removeBeneficiaryAccount(null, this)
    }
}
