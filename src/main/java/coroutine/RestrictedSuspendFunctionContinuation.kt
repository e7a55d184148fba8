// The base continuation classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Starts a suspend function once, then hands back the result it resumes with.
class RestrictedSuspendFunctionContinuation(
    completion: Continuation<Any?>,
    @JvmField val block: suspend () -> Any?
) : RestrictedContinuationImpl(completion) {
    /**
     * 0 before the block starts, 1 while it runs, 2 once its result has been handed back.
     */
    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // Rethrows a failure passed to the first resume before the block ever runs.
                result.getOrThrow()
                (block as Function1<Continuation<Any?>, Any?>).invoke(this)
            }
            1 -> {
                // Any further resume reaches the error branch.
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
