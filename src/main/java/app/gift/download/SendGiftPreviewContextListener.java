/*
 * Injects a SendGiftPreviewActivity's dependencies once, when its context becomes available,
 * through the component that SendGiftPreviewHiltBase builds.
 */
package app.gift.download;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.gift.ui.activities.SendGiftPreviewActivity;

public class SendGiftPreviewContextListener implements OnContextAvailableListener {
    public final SendGiftPreviewHiltBase activity;

    public SendGiftPreviewContextListener(SendGiftPreviewHiltBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        SendGiftPreviewHiltBase activity = this.activity;
        // The flag is set before injecting, so a later context callback skips injection. The casts
        // throw if the base is not a SendGiftPreviewActivity or the component is not a
        // SendGiftPreviewActivityInjector.
        if (!activity.injected) {
            activity.injected = true;
            ((SendGiftPreviewActivityInjector) activity.generatedComponent()).inject((SendGiftPreviewActivity) activity);
        }
    }
}
