/*
 * Runs Hilt member injection for its HowItWorksBaseActivity on the first context-available
 * callback, using the activity's component as a HowItWorksInjector.
 */
package app.gift.download;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.gift.ui.activities.HowItWorksActivity;

public class HowItWorksContextListener implements OnContextAvailableListener {
    public final HowItWorksBaseActivity owner;

    public HowItWorksContextListener(HowItWorksBaseActivity howItWorksBaseActivity) {
        this.owner = howItWorksBaseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        HowItWorksBaseActivity howItWorksBaseActivity = this.owner;
        // Later callbacks return here, so fields are injected only once.
        if (howItWorksBaseActivity.injected) {
            return;
        }
        // The flag is set before inject runs, so a failing inject is not retried. The cast
        // requires the owner to actually be a HowItWorksActivity, or it throws ClassCastException.
        howItWorksBaseActivity.injected = true;
        ((HowItWorksInjector) howItWorksBaseActivity.generatedComponent()).inject((HowItWorksActivity) howItWorksBaseActivity);
    }
}
