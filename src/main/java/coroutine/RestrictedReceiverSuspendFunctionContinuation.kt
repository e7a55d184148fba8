// The base continuation classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Starts a suspend function with a receiver once, then hands back the result it resumes with.
class RestrictedReceiverSuspendFunctionContinuation(
    completion: Continuation<Any?>,
    @JvmField val block: suspend Any?.() -> Any?,
    @JvmField val receiver: Any?
) : RestrictedContinuationImpl(completion) {
    /**
     * 0 before the block starts, 1 while it runs, 2 once its result has been handed back.
     */
    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            // Receiver goes first and this continuation last, the shape a suspend extension lambda
            // takes once compiled.
            0 -> {
                label = 1
                // A failure passed to the first resume is rethrown before the block runs.
                result.getOrThrow()
                (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
