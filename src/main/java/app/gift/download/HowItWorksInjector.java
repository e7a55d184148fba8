/*
 * Declares the inject call that fills a HowItWorksActivity's dependencies.
 */
package app.gift.download;

import com.wellevo.tvamapp.gift.ui.activities.HowItWorksActivity;

public interface HowItWorksInjector {
    void inject(HowItWorksActivity activity);
}
