/*
 * Fragment base for wizard step four that exposes a FragmentComponentManager-wrapped context and
 * injects itself at most once on attach. Both onAttach overloads run super, then create the
 * wrapper, then inject, with the injected flag making the later call return early. The component
 * manager is built lazily on first use of generatedComponent. getContext and onGetLayoutInflater
 * return the wrapped context, and view models come from the Dagger-aware factory layered over the
 * default one.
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

import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardFour;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltWizardFourFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile because it is tested outside the synchronized block; null until a component is
     * first asked for.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Turned on before injecting, so the second onAttach overload does not repeat it.
     */
    public boolean injected = false;

    public HiltWizardFourFragment() {
        super();
    }

    public HiltWizardFourFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Wraps the host context on first need and keeps that wrapper afterwards.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        // The component must be a WizardFourListener and this a FragmentWizardFour, otherwise the
        // casts fail.
        if (!injected) {
            injected = true;
            ((WizardFourListener) this.generatedComponent()).bindFragment((FragmentWizardFour) this);
        }
    }

    @Override
    public Context getContext() {
        // Null while detached and never wrapped, so no wrapper is made around a null base.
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
                // Checked again under the lock so racing threads cannot each build a manager.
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
        // Inflated views get the wrapped context through this rebuilt inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws when re-attached to a different activity than the existing wrapper's, as happens
        // with a retained fragment.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
