/*
 * Sets up Hilt injection for HelpSupportContactTvamFragment directly on Fragment. Attaching wraps
 * the host context once with FragmentComponentManager. It then injects members through the
 * generated component, cast to ContactTvamFragmentEntryPoint. getContext and onGetLayoutInflater
 * return wrapped contexts, and view models come from Hilt's fragment factory wrapped around the
 * default one. Wrapping must come before injection in both onAttach overloads.
 */
package helpsupport.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportContactTvamFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ContactTvamFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Stays set after the first attach, so onAttach(Activity) can check a later host against it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so a manager set inside the lock is seen fully built by threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ContactTvamFragmentBase() {
    }

    /**
     * Passes the layout id to Fragment, which inflates that layout as the fragment's view.
     */
    public ContactTvamFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void createContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext, since this class's getContext calls back into this method.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    // Injects the fragment's members only on the first call.
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a repeated attach does not inject twice.
            injected = true;
            ((ContactTvamFragmentEntryPoint) generatedComponent()).inject((HelpSupportContactTvamFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before any attach; after that the stored wrapper is returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one FragmentComponentManager is created even if threads
        // race here.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        createContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call gives inflated views the component-aware context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(layoutInflater, this)
        );
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If an earlier attach wrapped a different activity, findActivity returns that one and the
        // state check fails.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        createContextWrapper();
        injectIfNeeded();
    }
}
