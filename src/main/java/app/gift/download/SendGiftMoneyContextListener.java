/*
 * Injects the send-money screen the first time its context becomes available. It relies on
 * HiltActivityBase for the injected flag and generatedComponent, and it casts the activity to
 * SendGiftMoneyActivity.
 */
package app.gift.download;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity;

/** Injects the activity once, as soon as its context is available. */
public class SendGiftMoneyContextListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public SendGiftMoneyContextListener(HiltActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Set ahead of inject, so even a throwing inject is not attempted again on later
            // callbacks.
            activity.injected = true;
            ((SendGiftMoneyActivityInjector) activity.generatedComponent()).inject((SendGiftMoneyActivity) activity);
        }
    }
}
