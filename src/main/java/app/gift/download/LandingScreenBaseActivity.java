/*
 * Base for LandingScreenActivity that creates its Hilt activity component on first request and
 * supplies a Hilt-aware default view-model factory. The constructor registers
 * LandingScreenContextListener, which performs the one-time field injection when the context
 * becomes available.
 */
package app.gift.download;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LandingScreenBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set only by LandingScreenContextListener, to keep injection to a single pass.
     */
    public boolean injected = false;

    public LandingScreenBaseActivity() {
        addOnContextAvailableListener(new LandingScreenContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the null test is repeated under componentLock, so two threads
        // that both see null still build a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained through this activity go through Hilt's factory, with the
        // superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
