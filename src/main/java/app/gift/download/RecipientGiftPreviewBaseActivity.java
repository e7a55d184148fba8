package app.gift.download;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/** Base of the recipient preview screen: creates the component lazily and injects on first context. */
public abstract class RecipientGiftPreviewBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent() cannot observe a half-built instance from
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public RecipientGiftPreviewBaseActivity() {
        // Registered in the constructor, so it is already in place before onCreate dispatches the
        // first context event.
        addOnContextAvailableListener(new RecipientGiftPreviewContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
