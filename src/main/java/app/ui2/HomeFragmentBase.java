/*
 * Hooks the home fragment into Hilt: the fragment component is created lazily, getContext and the
 * layout inflater share one context wrapper, injection happens once on attach and view models come
 * from a Hilt factory. Both attach paths build the wrapper first and then inject. The component
 * receives the fragment through its HomeFragmentConsumer view.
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

import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HomeFragmentBase extends ShimmerListFragment implements GeneratedComponentManager {

    /**
     * Built on first attach and kept, so getContext can return it even after detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so generatedComponent's unlocked check never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stays true once set, so only the first attach injects.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The lock is taken only when the manager is missing; the inner check stops two threads
        // from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Goes through super.getContext, because the overridden getContext would call back
            // into this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before any wrapper exists; a detached fragment still gets its cached
        // wrapper.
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
        // Inflated views get the fragment's wrapped context so they can reach its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Throws if an existing wrapper points at another activity, meaning the instance was
        // carried to a new host.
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
            // The flag is set first so a nested attach does not inject again; a component that is
            // not a HomeFragmentConsumer throws ClassCastException.
            injected = true;
            ((HomeFragmentConsumer) generatedComponent()).accept((HomeFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves its own view models and passes the rest to the inherited factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
