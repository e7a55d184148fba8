/*
 * Base for the recharge home activity that wires up Hilt. Construction registers
 * RechargeHomeContextListener for one-time setup once a context exists, generatedComponent creates
 * the ActivityComponentManager on first use, and view models come from Hilt's activity factory
 * layered over the inherited one.
 */
package app.mobilerecharge;

import androidx.lifecycle.ViewModelProvider;

import com.wellevo.tvamapp.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract public class RechargeHomeBaseActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by RechargeHomeContextListener on its first callback, so the component's home callback
     * runs only once per instance.
     */
    public boolean injected = false;

    public RechargeHomeBaseActivity() {
        super();
        this.addOnContextAvailableListener(new RechargeHomeContextListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {

        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

}
