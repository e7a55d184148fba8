/*
 * Hands the plan list activity to the component's onPlanListReady the first time its context is
 * available.
 */
package app.mobilerecharge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity;

public class RechargePlanListContextListener implements OnContextAvailableListener {
    public final RechargePlanListBaseActivity host;

    public RechargePlanListContextListener(RechargePlanListBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag turns later callbacks into no-ops; the host must be a
        // MobileRechargePlanListActivity for the cast to succeed.
        if (!host.injected) {
            host.injected = true;
            ((RechargePlanListListener) host.generatedComponent()).onPlanListReady((MobileRechargePlanListActivity) host);
        }
    }
}
