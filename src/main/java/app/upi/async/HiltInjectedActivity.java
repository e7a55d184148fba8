package app.upi.async;

import upi.UpiBaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that injects its subclass once, when its context first becomes available.
 */
public abstract class HiltInjectedActivity extends UpiBaseActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile makes the double-checked locking in generatedComponent() sound: a thread that sees a non-null
     * reference also sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltInjectedActivity() {
        // Registered in the constructor so the listener is in place before onCreate, where
        // ComponentActivity dispatches context-available callbacks.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the component manager lazily with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
