/*
 * Injects the personalisation screen through its generated component when its context becomes
 * available. PersonalisationBaseActivity's constructor registers this listener, and the shared
 * injected flag limits injection to the first callback.
 */
package app.gift.download;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity;

/** Injects the activity once, as soon as its context is available. */
public class PersonalisationContextListener implements OnContextAvailableListener {
    public final PersonalisationBaseActivity activity;

    public PersonalisationContextListener(PersonalisationBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Because the flag is set first, an exception from inject leaves it true, and no later
            // callback tries again.
            activity.injected = true;
            ((PersonalisationInjector) activity.generatedComponent()).inject((PersonalisationActivity) activity);
        }
    }
}
