/*
 * Fragment base for the selected gift card screen that swaps its context for a
 * FragmentComponentManager wrapper and injects itself at most once. Each onAttach overload runs
 * super, then creates the wrapper, then injects; because the injected flag is already set, the
 * overload that runs second does nothing more. The component manager is created lazily and shared
 * by every generatedComponent call. getContext and the layout inflater expose only the wrapped
 * context, and the view model factory wraps the default one.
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

import com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSelectedGiftCardFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Read outside the lock in generatedComponent, so it is volatile to publish a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set ahead of the injection call, so attaching through both overloads injects once.
     */
    public boolean injected = false;

    public HiltSelectedGiftCardFragment() {
        super();
    }

    public HiltSelectedGiftCardFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Created on first need from the host context and reused afterwards.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The component must implement GiftCardSelectionListener and this object must be a
            // FragmentSelectedGiftCard, or the casts throw.
            injected = true;
            ((GiftCardSelectionListener) this.generatedComponent()).onGiftCardSelected((FragmentSelectedGiftCard) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached and never wrapped, rather than wrapping a null base context.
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
                // Re-checked under componentLock so only one FragmentComponentManager is ever
                // stored.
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
        // Re-wrapping the inflater's context lets inflated views reach the wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws if the existing wrapper belongs to another activity, which happens when the
        // fragment is retained across activities.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
