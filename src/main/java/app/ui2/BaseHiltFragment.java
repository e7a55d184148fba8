/*
 * Connects a ShimmerListFragment subclass to Hilt. It lazily builds a FragmentComponentManager and
 * wraps the fragment's context so that getContext and layout inflation both go through Hilt's
 * wrapper. It injects once when the fragment attaches. Injection casts the generated component to
 * ResultListener and hands it this fragment cast to MobilePlansListFragment. The context wrapper
 * is created on first use and then reused. The Activity overload of onAttach also checks that a
 * repeat attach targets the same activity.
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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends ShimmerListFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper _contextWrapper;
    public boolean _injected;
    public final Object _componentLock;
    /**
     * This is volatile so the double-checked locking in generatedComponent sees a fully
     * constructed manager without taking the lock on every call.
     */
    public volatile FragmentComponentManager _componentManager;

    public BaseHiltFragment() {
        this._componentLock = new Object();
        this._injected = false;
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this._contextWrapper;
        // This passes on the first attach, when no wrapper exists yet, or when the cached wrapper
        // resolves to the same activity being attached.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through the wrapped context gives views created by this fragment the
        // Hilt-aware context rather than the plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // The method returns null only while neither a base context nor a cached wrapper exists;
        // otherwise it builds the wrapper on demand.
        if (super.getContext() == null && this._contextWrapper == null) {
            return null;
        } else {
            this.initContextWrapper();
            return this._contextWrapper;
        }
    }

    public void injectIfNeeded() {
        if (!this._injected) {
            // The flag is set before the injection call, so a second onAttach, or the overload
            // chain calling both variants, never injects twice.
            this._injected = true;
            ((ResultListener) this.generatedComponent()).onResult((MobilePlansListFragment) this);
        }

    }

    public final void initContextWrapper() {
        if (this._contextWrapper == null) {
            Context context = super.getContext();
            this._contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }

    }

    @Override
    public final Object generatedComponent() {
        if (this._componentManager == null) {
            Object lock = this._componentLock;
            synchronized (lock) {
                if (this._componentManager == null) {
                    this._componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this._componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
