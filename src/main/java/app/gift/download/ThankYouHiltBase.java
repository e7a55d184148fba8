package app.gift.download;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Activity base whose component manager is created on first use of j().
 */
public abstract class ThankYouHiltBase extends AppCompatActivity implements j6.b_2 {
    public volatile dagger.hilt.android.internal.managers.a componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public ThankYouHiltBase() {
        addOnContextAvailableListener(new ThankYouContextListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Get the factory from AppCompatActivity and pass it to the helper
        return h6.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        // Double-checked locking on componentManagerLock: at most one manager is created, and
        // later calls read the volatile field without locking.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return componentManager.j();
    }
}
