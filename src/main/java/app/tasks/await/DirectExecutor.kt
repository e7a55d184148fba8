package app.tasks.await

import java.util.concurrent.Executor

/**
 * Executor that runs a task directly on the calling thread.
 */
object DirectExecutor : Executor {
    override fun execute(runnable: Runnable) {
        // Runs synchronously, so listeners fire on whichever thread completes the task.
        runnable.run()
    }
}
