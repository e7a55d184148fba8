// The base continuation classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Starts a suspend function once in the given context, then hands back the result it resumes with.
class SuspendFunctionContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    @JvmField val block: suspend () -> Any?
) : ContinuationImpl(completion, context) {
    /**
     * 0 before the block starts, 1 while it runs, 2 after completion; a third resume throws.
     */
    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            // Yields the block's value or the suspended marker; only a real value is forwarded to
            // completion by the base class.
            0 -> {
                label = 1
                result.getOrThrow()
                (block as Function1<Continuation<Any?>, Any?>).invoke(this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
