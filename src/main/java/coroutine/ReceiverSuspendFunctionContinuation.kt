// The base continuation classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Starts a suspend function with a receiver once in the given context, then hands back the result it resumes with.
class ReceiverSuspendFunctionContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    @JvmField val block: suspend Any?.() -> Any?,
    @JvmField val receiver: Any?
) : ContinuationImpl(completion, context) {
    /**
     * 0 before the block starts, 1 while it runs, 2 after completion; any later resume throws.
     */
    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            // Receiver first, this continuation last. The result is either a value or the
            // suspended marker.
            0 -> {
                label = 1
                result.getOrThrow()
                (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            // The value resumed here is returned for the base class to pass on.
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
