/*
 * Injects a ThankYouActivity's dependencies one time, once its context is available, using the
 * component from ThankYouHiltBase.
 */
package app.gift.download;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.gift.ui.activities.ThankYouActivity;

public class ThankYouContextListener implements OnContextAvailableListener {
    public final ThankYouHiltBase activity;

    public ThankYouContextListener(ThankYouHiltBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        ThankYouHiltBase activity = this.activity;
        // injected is set before inject runs, so repeat callbacks do nothing. The casts fail if
        // the base is not a ThankYouActivity or the component is not a ThankYouActivityInjector.
        if (!activity.injected) {
            activity.injected = true;
            ((ThankYouActivityInjector) activity.generatedComponent()).inject((ThankYouActivity) activity);
        }
    }
}
