/*
 * Connects the OTP fragment to Hilt: it creates the fragment component on demand, returns one
 * shared context wrapper from getContext and the inflater, injects once when attached and gives a
 * Hilt-aware view-model factory. Attach builds the wrapper before injecting, and injection runs
 * through the component's EnterOtpFragmentInjector view.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import bundles.ShimmerListFragment;

import com.wellevo.tvamapp.mvvm.ui.fragment.EnterOtpFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class EnterOtpFragmentBase extends ShimmerListFragment implements GeneratedComponentManager {

    /**
     * Made once on attach and then reused, including after the parent context is gone.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the fast-path null check in generatedComponent is safe without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Never cleared, so re-attaching this instance does not inject again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The lock is entered only while no manager exists, and the second check keeps a racing
        // thread from building another.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext is used because this class's getContext calls this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null only before any attach; once a wrapper exists it is returned even if the parent
        // context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets inflated views reach this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Fails when an existing wrapper belongs to another activity, meaning the instance
        // outlived its first host.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag goes up before inject so a nested attach cannot repeat it; the cast throws
            // ClassCastException if the component lacks EnterOtpFragmentInjector.
            injected = true;
            ((EnterOtpFragmentInjector) generatedComponent()).inject((EnterOtpFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles its own view models and delegates the rest to the inherited
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
