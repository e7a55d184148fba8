package app.gift.download;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of MyGiftsActivity. The constructor registers the injection listener before any context is
 * available.
 */
public abstract class MyGiftsBaseActivity extends AppCompatActivity implements j6.b_2 {
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MyGiftsBaseActivity() {
        addOnContextAvailableListener(new MyGiftsContextListener(this));
    }

    @Override
    public final Object j() {
        // Volatile field with double-checked locking: one component manager per activity even if
        // several threads call j() first.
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
