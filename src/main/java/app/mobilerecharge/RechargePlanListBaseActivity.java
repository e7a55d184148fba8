/*
 * Hilt base for the recharge plan list activity. Its constructor registers
 * RechargePlanListContextListener, which hands the activity to the component once on context
 * availability. generatedComponent creates the ActivityComponentManager only when first asked, and
 * view models come through Hilt's activity factory.
 */
package app.mobilerecharge;

import androidx.lifecycle.ViewModelProvider;

import com.wellevo.tvamapp.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract public class RechargePlanListBaseActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Stays null until generatedComponent first runs; volatile makes the published manager visible
     * to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RechargePlanListBaseActivity() {
        super();
        this.addOnContextAvailableListener(new RechargePlanListContextListener(this));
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
