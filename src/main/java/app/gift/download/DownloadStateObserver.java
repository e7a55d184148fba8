/*
 * Turns each WorkInfo update for a download job into one of the caller's callbacks. On success it
 * calls success with the finished file's URI, on a run it calls running with no argument, and on a
 * failure it calls failed with a localized message. The activity supplies the message strings. It
 * is also the context passed to DownloadedFileCoroutine, which gets the URI and the success
 * callback when the job completes. A null update is ignored, so no callback fires for it.
 */
package app.gift.download;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.wellevo.tvamapp.R;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DownloadStateObserver implements Observer {
    public final AppCompatActivity $context;
    public final Function1 $failed;
    public final Function0 $running;
    public final Function1 $success;

    @Override
    public final void onChanged(Object obj) {
        AppCompatActivity context = this.$context;
        Function1 failed = this.$failed;
        Function0 running = this.$running;
        Function1 success = this.$success;
        // The cast assumes the observed LiveData emits WorkInfo values; anything else throws
        // ClassCastException before any callback runs.
        WorkInfo workInfo = (WorkInfo) obj;
        // The captured context and the three callbacks must be non-null; a null one throws here,
        // before the state is even read.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(failed, "$failed");
        Intrinsics.checkNotNullParameter(running, "$running");
        Intrinsics.checkNotNullParameter(success, "$success");
        if (workInfo != null) {
            WorkInfo.State state = workInfo.getState();
            switch (state) {
                case SUCCEEDED: {
                    String string = workInfo.getOutputData().getString("key_file_uri");
                    // A job that succeeded without writing "key_file_uri" still takes the success
                    // path, with an empty URI rather than null.
                    String fileUri = string == null ? "" : string;
                    new DownloadedFileCoroutine(fileUri, context, success).start();
                    break;
                }
                case FAILED: {
                    String string = context.getString(R.string.gift_downloading_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026.gift_downloading_failed)");
                    // The failure callback gets the resolved text, not the resource id, so the
                    // caller can show it directly.
                    failed.invoke(string);
                    break;
                }
                case RUNNING: {
                    running.invoke();
                    break;
                }
                // A queued download is waiting to run, so no callback fires yet.
                case ENQUEUED: {
                    break;
                }
                // BLOCKED and CANCELLED land here. They report the generic message
                // through the failure callback.
                default: {
                    String string = context.getString(R.string.gift_something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ift_something_went_wrong)");
                    failed.invoke(string);
                    break;
                }
            }
        }
    }

    public DownloadStateObserver(AppCompatActivity appCompatActivity, Function1 function1, Function0 function0, Function1 function12) {
        this.$context = appCompatActivity;
        this.$failed = function1;
        this.$running = function0;
        this.$success = function12;
    }
}
