package app.network.response

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends the caller and resumes it with this exception after a dispatch on the default dispatcher.
 */
suspend fun Exception.suspendAndThrow() {
    // Always suspends. The caller resumes only from the Runnable dispatched on
    // Dispatchers.Default, never inline.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // intercepted() sends the resumption through the continuation's own dispatcher.
            continuation.intercepted().resumeWith(Result.failure(this@suspendAndThrow))
        })
        COROUTINE_SUSPENDED
    }
}
