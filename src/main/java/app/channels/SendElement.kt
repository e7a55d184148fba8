/*
 * Represents a sender suspended on a channel, together with the element it offers. Resuming takes
 * two steps: tryResumeSend must return a non-null token before completeResumeSend resumes the
 * continuation with that same token.
 */
package app.channels

import coroutines.builders.i0_2
import coroutines.builders.n_2
import kotlinx.coroutines.CancellableContinuation
import n7.i_2
import n7.t_2
import kotlin.coroutines.resumeWithException

open class SendElement<E>(
    @JvmField val pollResult: E,
    @JvmField val cont: CancellableContinuation<Unit>
) : Send() {
    override fun getPollResult(): E = pollResult
    override fun tryResumeSend(otherOp: i_2.c_2?): t_2? {
        // A null result means the continuation can no longer be resumed because it was already
        // resumed or cancelled, so the send cannot be claimed.
        if (cont.tryResume(Unit, otherOp?.c) == null) return null
        if (otherOp != null) otherOp.c.e(otherOp)
        return n_2.a
    }
    override fun completeResumeSend() = cont.completeResume(n_2.a)
    override fun resumeReceiveClosed(closed: ResourceStrings<*>) = cont.resumeWithException(closed.sendException)
    override fun toString(): String = "${javaClass.simpleName}@${i0_2.b(this)}($pollResult)"
}
