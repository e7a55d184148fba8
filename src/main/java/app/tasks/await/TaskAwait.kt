package app.tasks.await

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends current coroutine until the given [Task] is completed.
 */
suspend fun <T> Task<T>.await(): T {

    // fast path
    if (isComplete) {
        // Checks run in the same order as the listener: exception, then cancellation, then result.
        val exception = exception
        if (exception != null) {
            throw exception
        } else if (isCanceled) {
            // A cancelled task also cancels the awaiting coroutine.
            throw CancellationException("Task $this was cancelled normally.")
        } else {
            @Suppress("UNCHECKED_CAST")
            return result as T
        }
    }

    // The listener runs inline through DirectExecutor on the completing thread.
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(DirectExecutor, ContinuationCompleteListener(cont))
    }
}
