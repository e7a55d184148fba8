/*
 * Resumes CheckBalanceEnquiryActivity.loadAccountList once the work it waited on completes.
 * invokeSuspend stores the incoming result and sets the top bit of state. It then calls
 * loadAccountList again, passing the activity and this object, and returns whatever that call
 * returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.CheckBalanceEnquiryActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CheckBalanceProfileContinuation(
    private val activity: CheckBalanceEnquiryActivity,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var pendingResult: Any? = null
    var result: Any? = null
    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE only adds the sign bit and leaves the low bits as they were, so a
        // state of 1 becomes 0x80000001.
        state = state or Int.MIN_VALUE
        return CheckBalanceEnquiryActivity.loadAccountList(activity, this)
    }
}
