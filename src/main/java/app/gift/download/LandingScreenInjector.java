/*
 * Injection entry point that LandingScreenContextListener calls to fill a LandingScreenActivity.
 */
package app.gift.download;

import com.wellevo.tvamapp.gift.ui.activities.LandingScreenActivity;

public interface LandingScreenInjector {
    void inject(LandingScreenActivity activity);
}
