/*
 * Component callback that receives the plan list activity once its context exists.
 */
package app.mobilerecharge;

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity;

public interface RechargePlanListListener {
    public void onPlanListReady(MobileRechargePlanListActivity host);
}
