/*
 * Base fragment that connects FragmentWizardOne to Hilt. On attach it wraps the host context and
 * creates the fragment component lazily, then injects once by casting the component to
 * WizardOneCallback and passing the fragment, cast to FragmentWizardOne, to onWizardOneReady.
 * getContext and onGetLayoutInflater both hand out wrappers, so later lookups and inflated views
 * go through the component.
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

import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardOne;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltWizardOneFragment extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Built once, on first attach or on the first getContext call while a host context exists; null
    * until then.
    */
   public ContextWrapper contextWrapper;
   /**
    * Volatile so the unlocked check in generatedComponent sees a manager that another thread has
    * fully built.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set before the component call, so when both onAttach overloads run during one attach only the
    * first injects.
    */
   public boolean injected = false;

   public HiltWizardOneFragment() {
   }

   /**
    * Passes the layout resource id to Fragment, which inflates it as this fragment's view.
    */
   public HiltWizardOneFragment(int i) {
      super(i);
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         Context superContext = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
      }

   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // If a wrapper already exists, the new activity must be the one it wraps; re-attaching to
      // another activity fails with the message below.
      Preconditions.checkState(
              contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((WizardOneCallback)this.generatedComponent()).onWizardOneReady((FragmentWizardOne)this);
      }

   }

   @Override
   public Context getContext() {
      // Returns null only while detached and before any wrapper exists; afterwards the wrapper is
      // returned even without a host context.
      if (super.getContext() == null && this.contextWrapper == null) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         // Double-checked locking: at most one FragmentComponentManager is created under
         // concurrent calls.
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // Wraps the inflater's context so inflated views resolve through the fragment component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
}
