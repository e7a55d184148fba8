/*
 * Continuation for ManageAccountsActivity that, when resumed, keeps the resume value in result and
 * sets the top bit of label while keeping its lower bits. It then calls sendChangePinRequest again
 * with null arguments and itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UpiChangePinContinuation internal constructor(@JvmField val activity: ManageAccountsActivity, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    @JvmField var result: Any? = null
    @JvmField var savedFirst: Any? = null

    @JvmField var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        return ManageAccountsActivity.sendChangePinRequest(activity, null, null, this)
    }
}
