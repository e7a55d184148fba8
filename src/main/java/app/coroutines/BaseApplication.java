/*
 * Builds the application's dependency component on demand and injects the application before its
 * normal startup runs.
 */
package app.coroutines;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * ApplicationComponentManager calls this supplier to build an AppComponent bound to this
     * application, then hands back that same component on later requests.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(BaseApplication.this);
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        ((ApplicationComponentInjector) this.componentManager.generatedComponent()).inject((TvamCustomerApplication) this);
        super.onCreate();
    }
}
