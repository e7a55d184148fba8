/*
 * Injects a LoginActivity's members once, when its context first becomes available, using the
 * injector from the activity's Hilt component.
 */
package app.activity.coroutines;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.mvvm.ui.activity.LoginActivity;

public class LoginContextListener implements OnContextAvailableListener {
    public final LoginInjectableActivity component;

    public LoginContextListener(LoginInjectableActivity component) {
        this.component = component;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Setting the flag before injecting makes repeated context callbacks skip it.
        if (!component.injected) {
            component.injected = true;
            ((LoginInjector) component.generatedComponent()).injectLogin((LoginActivity) component);
        }
    }
}
