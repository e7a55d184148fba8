/*
 * Continuation that calls UpiHomePageActivity.sendCollectInboxInitiated again when resumed. It
 * stores the resume value in savedSecond, sets the top bit of label while keeping its lower bits,
 * and passes itself back as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CollectInboxContinuation internal constructor(@JvmField val activity: UpiHomePageActivity, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null

    @JvmField var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is internal to the Kotlin library, and the file-level Suppress is what
        // allows this read.
        this.savedSecond = result.value
        this.label = this.label or Integer.MIN_VALUE
        return UpiHomePageActivity.sendCollectInboxInitiated(activity, null, this)
    }
}
