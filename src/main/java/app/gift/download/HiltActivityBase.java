package app.gift.download;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for an activity whose dependencies are injected once, from a component manager that j()
 * creates lazily.
 */
public abstract class HiltActivityBase extends AppCompatActivity implements j6.b_2 {
    public volatile dagger.hilt.android.internal.managers.a componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public HiltActivityBase() {
        // Injection waits until a context first becomes available, and the listener runs it only
        // once.
        addOnContextAvailableListener(new SendGiftMoneyContextListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Get the factory from AppCompatActivity and pass it to the helper
        return h6.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        // Double-checked locking: only the first callers take the lock, and the volatile field
        // ensures a single, fully built manager.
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
