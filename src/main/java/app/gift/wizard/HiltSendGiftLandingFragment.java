/*
 * Fragment base for the send-gift landing screen that wraps its context through
 * FragmentComponentManager and runs injection at most once after attaching. Either onAttach
 * overload calls super, builds the wrapper, then injects, and the injected flag turns the second
 * call into a no-op. generatedComponent creates the manager lazily under a lock. getContext and
 * onGetLayoutInflater hand out the wrapped context, and view models use the Dagger-aware factory
 * built on the default one.
 */
package app.gift.wizard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.wellevo.tvamapp.gift.ui.fragment.FragmentSendGiftLanding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSendGiftLandingFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Marked true before injecting, so the second onAttach overload skips injection.
     */
    public boolean injected = false;

    public HiltSendGiftLandingFragment() {
        super();
    }

    public HiltSendGiftLandingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Wraps the raw host context once; the wrapper is kept for the fragment's lifetime.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Requires the component to implement SendGiftLandingInjector and the concrete
            // fragment to be FragmentSendGiftLanding.
            injected = true;
            ((SendGiftLandingInjector) this.generatedComponent()).inject((FragmentSendGiftLanding) this);
        }
    }

    @Override
    public Context getContext() {
        // Gives null when there is no host context yet and no wrapper was made earlier.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Double-checked locking: the inner test prevents a second manager when two
                // threads race past the outer test.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt on a wrapped context so inflated views use it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Stops a re-attach to a different activity, since the kept wrapper would still point at
        // the old one.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
