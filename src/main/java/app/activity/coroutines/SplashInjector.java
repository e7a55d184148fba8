/*
 * Contract the Hilt component is cast to when injecting a SplashActivity.
 */
package app.activity.coroutines;

import com.wellevo.tvamapp.mvvm.ui.activity.SplashActivity;

public interface SplashInjector {
    void injectSplash(SplashActivity activity);
}
