/*
 * The constructor registers a listener that injects the activity once, and the class supplies the
 * activity component and the wrapped ViewModel factory. The component manager is created lazily
 * under a lock and reused by every later generatedComponent() call.
 */
package app.gift.download;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Activity base whose component manager is built lazily on the first generatedComponent() call.
 */
public abstract class SendGiftPreviewHiltBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked null check in generatedComponent() sees a manager fully built by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set by SendGiftPreviewContextListener before it injects, so a repeated context callback does
     * not inject again.
     */
    public boolean injected = false;

    public SendGiftPreviewHiltBase() {
        addOnContextAvailableListener(new SendGiftPreviewContextListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Get the factory from AppCompatActivity and pass it to the helper
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
