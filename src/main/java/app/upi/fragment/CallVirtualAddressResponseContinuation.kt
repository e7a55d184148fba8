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
     * Stores the result. The first run starts submitVirtualAddress with this object as its
     * completion; when the submission resumes this object, its result is passed on.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        if (this.label != 0) return result.getOrThrow()
        this.label = 1
        val submit: suspend RequestUpiDetailsFragment.(VirtualAddressresponseRequest) -> Any? = RequestUpiDetailsFragment::submitVirtualAddress
        return submit.startCoroutineUninterceptedOrReturn(fragment, savedFragment as VirtualAddressresponseRequest, this)
    }
}
