/*
 * Fragment base that hands out a context wrapped by FragmentComponentManager and injects itself at
 * most once when attached. Both onAttach overloads call super first, then create the wrapper, then
 * inject, and the injected flag makes whichever runs second do nothing. The component manager is
 * built lazily on the first generatedComponent call. getContext and onGetLayoutInflater return the
 * wrapped context, and view models use the Dagger-aware factory with the default one as fallback.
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

import com.wellevo.tvamapp.gift.ui.fragment.FragmentRecipientDetails;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltRecipientDetailsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile because generatedComponent reads it without the lock; null until the first
     * component request.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Flipped before the injection call, so the second onAttach overload does not inject again.
     */
    public boolean injected = false;

    public HiltRecipientDetailsFragment() {
        super();
    }

    public HiltRecipientDetailsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once from the raw host context; later attaches keep this first wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Casts the component to RecipientDetailsCallback and passes this as
            // FragmentRecipientDetails, so only that subclass can use this base without a
            // ClassCastException.
            injected = true;
            ((RecipientDetailsCallback) this.generatedComponent()).onRecipientDetails((FragmentRecipientDetails) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is neither a host context nor a wrapper, so null is returned instead
        // of wrapping null.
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
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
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
        // Views inflated through the returned inflater see the wrapped context rather than the
        // plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails fast if a retained fragment is re-attached to a different activity than the one
        // its existing wrapper was built for.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
