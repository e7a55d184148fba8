package app.gift.download;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class WizardHiltBase extends AppCompatActivity implements j6.b_2 {
    public volatile dagger.hilt.android.internal.managers.a componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Registered in the constructor, so injection is hooked in before any context callback fires.
     */
    public WizardHiltBase() {
        addOnContextAvailableListener(new WizardContextListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Get the factory from AppCompatActivity and pass it to the helper
        return h6.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        // Lazy, thread-safe creation: the volatile field plus the second check under the lock
        // yield exactly one manager.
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
