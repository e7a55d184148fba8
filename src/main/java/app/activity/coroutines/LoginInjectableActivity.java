/*
 * Base for LoginActivity that sets up Hilt injection. Its constructor registers a context listener
 * that calls generatedComponent(), which creates the ActivityComponentManager once and returns the
 * component that is cast to LoginInjector. Default ViewModel creation is routed through Hilt's
 * activity factory.
 */
package app.activity.coroutines;

import androidx.lifecycle.ViewModelProvider;

import com.wellevo.tvamapp.activity.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LoginInjectableActivity extends BaseActivity implements GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public LoginInjectableActivity() {
        addOnContextAvailableListener(new LoginContextListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the second check inside the lock stops two
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
