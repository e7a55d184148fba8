package app.gift.download;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.wellevo.tvamapp.R;

/**
 * Turns WorkManager updates for a gift download into three callbacks. success gets the output file
 * URI, failed gets a localized message, and running takes no argument.
 */
public final class DownloadStateObserver implements Observer {
    public final AppCompatActivity $context;
    public final y6.l_2 $failed;
    public final y6.a $running;
    public final y6.l_2 $success;

    @Override
    public final void onChanged(Object obj) {
        AppCompatActivity context = this.$context;
        y6.l_2 failed = this.$failed;
        y6.a running = this.$running;
        y6.l_2 success = this.$success;
        WorkInfo workInfo = (WorkInfo) obj;
        l2.h_2.e(context, "$context");
        l2.h_2.e(failed, "$failed");
        l2.h_2.e(running, "$running");
        l2.h_2.e(success, "$success");
        // A null WorkInfo is ignored, and no callback fires.
        if (workInfo != null) {
            WorkInfo.State state = workInfo.getState();
            switch (state) {
                case SUCCEEDED: {
                    // A missing "key_file_uri" output becomes "", and the handler is still
                    // launched in the activity's lifecycle scope with that empty URI.
                    String string = workInfo.getOutputData().getString("key_file_uri");
                    String fileUri = string == null ? "" : string;
                    i7.g_2.g(LifecycleOwnerKt.getLifecycleScope(context), i7.r0_2.b, 0,
                            new DownloadedFileHandler(fileUri, context, success, null), 2, null);
                    break;
                }
                case FAILED: {
                    String string = context.getString(R.string.gift_downloading_failed);
                    l2.h_2.d(string, "context.getString(R.stri\u2026.gift_downloading_failed)");
                    failed.invoke(string);
                    break;
                }
                case RUNNING: {
                    running.invoke();
                    break;
                }
                // ENQUEUED, BLOCKED and CANCELLED all land here. They report the generic message
                // through the failure callback, so a queued download is shown as a failure.
                default: {
                    String string = context.getString(R.string.gift_something_went_wrong);
                    l2.h_2.d(string, "context.getString(R.stri\u2026ift_something_went_wrong)");
                    failed.invoke(string);
                    break;
                }
            }
        }
    }

    public DownloadStateObserver(AppCompatActivity appCompatActivity, y6.l_2 function1, y6.a function0, y6.l_2 function12) {
        this.$context = appCompatActivity;
        this.$failed = function1;
        this.$running = function0;
        this.$success = function12;
    }
}
