/*
 * Resumes UpiHomePageActivity.refreshUpiProfile. When invoked, it stores the result, sets the top
 * bit of state, calls refreshUpiProfile again passing itself, and returns whatever that call
 * returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UpiHomePageAddAccountContinuation(
    private val activity: UpiHomePageActivity,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var pendingResult: Any? = null
    var result: Any? = null
    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE adds only the sign bit, so a state of 2 becomes 0x80000002 and the
        // low bits stay readable.
        state = state or Int.MIN_VALUE
        return UpiHomePageActivity.refreshUpiProfile(activity, this)
    }
}
