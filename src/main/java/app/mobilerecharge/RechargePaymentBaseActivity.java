/*
 * Hilt base for the payment processing activity. The constructor adds RechargeContextListener so
 * the component receives the activity once its context is available, and generatedComponent builds
 * the activity component lazily on the first call. getDefaultViewModelProviderFactory wraps the
 * inherited factory in Hilt's.
 */
package app.mobilerecharge;

import androidx.lifecycle.ViewModelProvider;

import com.wellevo.tvamapp.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract public class RechargePaymentBaseActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RechargePaymentBaseActivity() {
        super();
        this.addOnContextAvailableListener(new RechargeContextListener(this));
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
