package app.upi.async;

import com.wellevo.tvamapp.activity.BaseActivity;

/**
 * Base activity that injects its subclass once, when its context first becomes available.
 */
public abstract class HiltInjectedActivity extends BaseActivity implements j6.b_2 {

    /**
     * volatile makes the double-checked locking in j() sound: a thread that sees a non-null
     * reference also sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltInjectedActivity() {
        // Registered in the constructor so the listener is in place before onCreate, where
        // ComponentActivity dispatches context-available callbacks.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h6.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the component manager lazily with double-checked locking
    @Override
    public final Object j() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return componentManager.j();
    }
}
