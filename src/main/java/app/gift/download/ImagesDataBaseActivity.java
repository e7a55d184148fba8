/*
 * Base for ImagesDataActivity that owns its Hilt activity component and view-model factory. Its
 * constructor registers ImagesDataContextListener, which asks this class for the component and
 * injects the activity's fields once, when the context is first available.
 */
package app.gift.download;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ImagesDataBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared with ImagesDataContextListener, which reads and sets it to skip repeat injections.
     */
    public boolean injected = false;

    public ImagesDataBaseActivity() {
        addOnContextAvailableListener(new ImagesDataContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Volatile field with double-checked locking: one component manager per activity even if
        // several threads call generatedComponent() first.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        // Every call after the first returns the same manager's component.
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory, so that view models can receive
        // Hilt-provided dependencies while the superclass factory still serves as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
