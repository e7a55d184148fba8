/*
 * Injects a WizardActivity once, as soon as its context is available, using the component from
 * WizardHiltBase.
 */
package app.gift.download;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.gift.ui.activities.WizardActivity;

public class WizardContextListener implements OnContextAvailableListener {
    public final WizardHiltBase activity;

    public WizardContextListener(WizardHiltBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        WizardHiltBase activity = this.activity;
        // injected flips before inject runs, so later callbacks do nothing. The casts fail if the
        // base is not a WizardActivity or the component is not a WizardInjector.
        if (!activity.injected) {
            activity.injected = true;
            ((WizardInjector) activity.generatedComponent()).inject((WizardActivity) activity);
        }
    }
}
