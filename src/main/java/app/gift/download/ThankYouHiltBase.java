/*
 * Base for ThankYouActivity. Its constructor registers ThankYouContextListener, which injects the
 * activity once its context exists. It also supplies the activity component and wraps the default
 * ViewModel factory. The component manager is made on the first generatedComponent() call and
 * reused afterwards.
 */
package app.gift.download;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Activity base whose component manager is created on first use of generatedComponent().
 */
public abstract class ThankYouHiltBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that skips the lock still sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guard read and set by ThankYouContextListener; it becomes true as injection starts.
     */
    public boolean injected = false;

    public ThankYouHiltBase() {
        addOnContextAvailableListener(new ThankYouContextListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Get the factory from AppCompatActivity and pass it to the helper
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The null check repeated under the lock keeps concurrent first calls from building two
        // managers.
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
