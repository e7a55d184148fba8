package app.gift.download;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import j6.b_2;

/** Base of the personalisation screen: creates the component lazily and injects on first context. */
public abstract class PersonalisationBaseActivity extends AppCompatActivity implements b_2 {
    /**
     * Volatile so that the unlocked null check in j() can never see a partly constructed instance.
     */
    public volatile dagger.hilt.android.internal.managers.a componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public PersonalisationBaseActivity() {
        // Registered in the constructor so it is already in place before onCreate dispatches the
        // first context event.
        addOnContextAvailableListener(new PersonalisationContextListener(this));
    }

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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h6.a.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
