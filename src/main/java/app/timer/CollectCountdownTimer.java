/*
 * Counts down and mirrors the remaining time, in whole seconds, into the collect-request screen's
 * countdown text and circular progress bar.
 */
package app.timer;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.wellevo.tvamapp.R;
import com.belretec.modules.collect.request.CollectRequestActivity;

public class CollectCountdownTimer extends CountDownTimer {
    public final CollectRequestActivity activity;

    public CollectCountdownTimer(CollectRequestActivity activity, long millisUntilFinished, long countDownInterval) {
        super(millisUntilFinished, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisecond) {
        // Integer division truncates, so 4999 ms shows as 4 and 999 ms shows as 0.
        activity.timeTextView.setText(activity.getString(R.string.yes_sdk_time_remaining, millisecond/1000));
        activity.circularProgressBar.setProgress((int) (millisecond / 1000));
    }

    @Override
    public void onFinish() {
        // The bar is reset to 0 here, whatever the last tick left on it.
        activity.circularProgressBar.setProgress(0);
    }
}
