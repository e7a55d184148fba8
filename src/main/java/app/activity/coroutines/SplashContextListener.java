/*
 * Injects a SplashActivity's members once, when its context first becomes available, using the
 * injector from the activity's Hilt component.
 */
package app.activity.coroutines;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.mvvm.ui.activity.SplashActivity;

public class SplashContextListener implements OnContextAvailableListener {
    public final SplashInjectableActivity component;

    public SplashContextListener(SplashInjectableActivity component) {
        this.component = component;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Setting the flag before injecting makes repeated context callbacks skip it.
        if (!component.injected) {
            component.injected = true;
            ((SplashInjector) component.generatedComponent()).injectSplash((SplashActivity) component);
        }
    }
}
