/*
 * Hooks Hilt injection into the pay screen's context-available callback, which
 * PayscreenBaseActivity's constructor registers. The activity's injected flag keeps repeated
 * callbacks from injecting twice.
 */
package app.gift.download;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.gift.ui.activities.PayscreenActivity;

/** Injects the activity once, as soon as its context is available. */
public class PayscreenContextListener implements OnContextAvailableListener {
    public final PayscreenBaseActivity activity;

    public PayscreenContextListener(PayscreenBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before inject runs, so a failed inject is not retried on a later
            // callback.
            activity.injected = true;
            ((PayscreenActivityInjector) activity.generatedComponent()).inject((PayscreenActivity) activity);
        }
    }
}
