/*
 * Extends the suspended-send record with a handler for elements that never get delivered. The
 * handler runs on the pending element whenever the base class agrees to retry after the channel
 * closes.
 */
package app.channels

import kotlinx.coroutines.CancellableContinuation
import n7.o_2
import s6.f_2

class SendElementWithUndeliveredHandler<E>(
    pollResult: E,
    cont: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : SendElement<E>(pollResult, cont) {
    override fun retryOnClose(): Boolean {
        // If the base class declines the retry, the element is not treated as undelivered and the
        // handler does not run.
        if (!super.retryOnClose()) return false
        callUndeliveredElement()
        return true
    }
    override fun callUndeliveredElement() {
        val context = cont.context
        // Runs the handler and reports whatever it threw to the continuation's context
        val exception = o_2.a(onUndeliveredElement, pollResult, null)
        if (exception != null) {
            f_2.l(context, exception)
        }
    }
}
