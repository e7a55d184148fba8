/*
 * Base activity that sets up Hilt for the recharge confirmation screen. The constructor registers
 * a listener that runs once the context is available, generatedComponent lazily builds the
 * activity component, and the default view model factory is wrapped by Hilt's activity factory.
 */
package app.mobilerecharge;

import androidx.lifecycle.ViewModelProvider;

import com.wellevo.tvamapp.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract public class RechargeConfirmationBaseActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * The volatile field plus the second null check inside the lock ensure that only one
     * ActivityComponentManager is created, even when threads race on the first call.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RechargeConfirmationBaseActivity() {
        super();
        this.addOnContextAvailableListener(new RechargeConfirmationContextListener(this));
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
