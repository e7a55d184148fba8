package app.tasks.await

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * An [OnCompleteListener] that resumes or cancels the given [CancellableContinuation].
 */
class ContinuationCompleteListener<TResult>(
    private val continuation: CancellableContinuation<TResult>
) : OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        // A failure takes precedence over cancellation. Only a task with neither resumes with its
        // result.
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled)
                // Cancels the continuation rather than resuming it with a value.
                continuation.cancel()
            else
                continuation.resume(task.result)
        } else {
            continuation.resumeWithException(exception)
        }
    }

}
