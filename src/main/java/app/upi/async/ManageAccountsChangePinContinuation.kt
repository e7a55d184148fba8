/*
 * Resumes ManageAccountsActivity.changePinResponseRequest when the work it waited on completes.
 * invokeSuspend records the incoming result and sets the top bit of state. It then calls
 * changePinResponseRequest again with itself as the last argument and returns that call's value
 * unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ManageAccountsChangePinContinuation(
    private val activity: ManageAccountsActivity,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var pendingResult: Any? = null
    var result: Any? = null
    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // As in the other resume objects here, state keeps its low bits and only gains the sign
        // bit, so 2 becomes 0x80000002.
        state = state or Int.MIN_VALUE
        // Every argument between activity and this is null, so only the activity and this
        // continuation, with the result stored just above, carry information into the call.
        return ManageAccountsActivity.changePinResponseRequest(
            activity,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            this
        )
    }
}
