/*
 * Runs Hilt injection for the recipient preview screen on the first context-available callback.
 * RecipientGiftPreviewBaseActivity's constructor registers it, and the activity's injected flag
 * makes every later callback a no-op.
 */
package app.gift.download;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.gift.ui.activities.RecipientGiftPreviewActivity;

/** Injects the activity once, as soon as its context is available. */
public class RecipientGiftPreviewContextListener implements OnContextAvailableListener {
    public final RecipientGiftPreviewBaseActivity activity;

    public RecipientGiftPreviewContextListener(RecipientGiftPreviewBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Marked before injecting, so a throwing inject is never repeated by a later callback.
            activity.injected = true;
            ((RecipientGiftPreviewInjector) activity.generatedComponent()).inject((RecipientGiftPreviewActivity) activity);
        }
    }
}
