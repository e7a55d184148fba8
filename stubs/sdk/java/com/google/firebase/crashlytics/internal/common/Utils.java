package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Crashlytics' task helper: a finished task's outcome is passed on to the completion source. */
public final class Utils {
    private Utils() {
    }

    @SuppressWarnings("unchecked")
    public static Object a(TaskCompletionSource source, Task task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }
}
