/*
 * Base for WizardActivity. It registers WizardContextListener in its constructor so the activity
 * is injected once its context exists, and it provides the activity component and a wrapped
 * ViewModel factory. The component manager is built on first request and shared afterwards.
 */
package app.gift.download;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class WizardHiltBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the first null check outside the lock sees a manager completely built by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * WizardContextListener sets this before injecting, so injection is not repeated on a later
     * callback.
     */
    public boolean injected = false;

    public WizardHiltBase() {
        addOnContextAvailableListener(new WizardContextListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Get the factory from AppCompatActivity and pass it to the helper
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the inner check under the lock stops two threads that both saw
        // null from each building a manager.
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
