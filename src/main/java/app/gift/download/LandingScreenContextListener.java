/*
 * On the activity's first context-available callback, fetches the LandingScreenBaseActivity's
 * component as a LandingScreenInjector and injects the LandingScreenActivity's fields.
 */
package app.gift.download;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.gift.ui.activities.LandingScreenActivity;

public class LandingScreenContextListener implements OnContextAvailableListener {
    public final LandingScreenBaseActivity owner;

    public LandingScreenContextListener(LandingScreenBaseActivity landingScreenBaseActivity) {
        this.owner = landingScreenBaseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        LandingScreenBaseActivity landingScreenBaseActivity = this.owner;
        // The injected flag turns any later callback into a no-op.
        if (landingScreenBaseActivity.injected) {
            return;
        }
        // The flag is raised before injecting, so an exception from inject is not retried. The
        // cast throws ClassCastException unless the owner really is a LandingScreenActivity.
        landingScreenBaseActivity.injected = true;
        ((LandingScreenInjector) landingScreenBaseActivity.generatedComponent()).inject((LandingScreenActivity) landingScreenBaseActivity);
    }
}
