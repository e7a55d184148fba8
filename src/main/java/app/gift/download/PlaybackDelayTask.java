/*
 * Delayed UI step for PersonalisationActivity, chosen by kind. Kind 0 starts the binding's timer,
 * posted one second after a take begins. Every other kind hides the pause icon, posted two seconds
 * after a too-short take is discarded.
 */
package app.gift.download;

import android.view.View;
import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity;

import app.binding.AudioRecordingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackDelayTask implements Runnable {
    public final PersonalisationActivity activity;
    public final int kind;
    public PlaybackDelayTask(PersonalisationActivity personalisationActivity, int i) {
        kind = i;
        this.activity = personalisationActivity;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the default branch, so 1 and every other value hide the
        // pause icon.
        switch (kind) {
            case 0: {
                PersonalisationActivity activity = this.activity;
                int requestCode = PersonalisationActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AudioRecordingBinding audioRecordingBinding = activity.binding;
                // The binding is read when the task runs, not when it is posted, so a binding
                // cleared during the delay makes this check throw.
                Intrinsics.checkNotNull(audioRecordingBinding);
                audioRecordingBinding.timer.start();
                return;
            }
            default: {
                PersonalisationActivity activity = this.activity;
                int requestCode = PersonalisationActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AudioRecordingBinding audioRecordingBinding = activity.binding;
                Intrinsics.checkNotNull(audioRecordingBinding);
                audioRecordingBinding.pauseIcon.setVisibility(View.GONE);
                return;
            }
        }
    }
}
