@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.upi.fragment

import com.wellevo.tvamapp.yblUpiApp.model.request.VirtualAddressresponseRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CallVirtualAddressResponseContinuation(val fragment: RequestUpiDetailsFragment, completion:
        Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var savedFragment: Any? = null

    /**
     * Stores the result and sets label's sign bit, keeping its lower bits. It then re-enters
     * submitVirtualAddress with this object.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return suspend { fragment.submitVirtualAddress(savedFragment as VirtualAddressresponseRequest) }.startCoroutineUninterceptedOrReturn(this)
    }
}
