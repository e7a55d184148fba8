package app.coroutines;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;

public abstract class BaseApplication extends Application implements j6.b_2 {
    public final dagger.hilt.android.internal.managers.d componentManager = new dagger.hilt.android.internal.managers.d(new dagger.hilt.android.internal.managers.e_2() {
    });

    @Override
    public final Object j() {
        return this.componentManager.j();
    }

    /**
     * Fields are injected before super.onCreate runs. Subclasses that override this must call it
     * first, or their fields are not yet set.
     */
    @Override
    @CallSuper
    public void onCreate() {
        ((ApplicationComponentInjector) this.componentManager.j()).inject((TvamCustomerApplication) this);
        super.onCreate();
    }
}
