package app.gift.download;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of HowItWorksActivity. The constructor registers the injection listener so it is in place
 * before the context becomes available.
 */
public abstract class HowItWorksBaseActivity extends AppCompatActivity implements j6.b_2 {
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HowItWorksBaseActivity() {
        addOnContextAvailableListener(new HowItWorksContextListener(this));
    }

    @Override
    public final Object j() {
        // Volatile field plus double-checked lock: concurrent first calls still create only one
        // component manager per activity.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return this.componentManager.j();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h6.a.a(this, super.getDefaultViewModelProviderFactory());
    }
}
