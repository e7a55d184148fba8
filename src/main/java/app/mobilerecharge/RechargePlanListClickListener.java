/*
 * Handles clicks on the plan list screen: action 0 chooses a circle, and any other value returns
 * to the recharge home. When the activity already holds circles, action 0 shows a PlanListDialog
 * over them with a CircleSelectedHandler as its listener and sizes the dialog to the screen; with
 * no circles it calls pickCircle instead. The home branch finishes the plan list before starting
 * MobileRechargeHomeActivity.
 */
package app.mobilerecharge;

import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleOwnerKt;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeHomeActivity;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity;

import kotlinx.coroutines.BuildersKt;
import dialogs.PlanListDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

public final class RechargePlanListClickListener implements View.OnClickListener {
    public final int action;
    public final MobileRechargePlanListActivity activity;

    public RechargePlanListClickListener(MobileRechargePlanListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MobileRechargePlanListActivity activity = this.activity;
                int initMarker = MobileRechargePlanListActivity.PLAN_LIST_INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.circles.isEmpty()) {
                    PlanListDialog dialog = new PlanListDialog(activity, activity.circles);

                    // A failure while attaching the listener is only logged, and the dialog is
                    // still shown without a listener.
                    try {
                        dialog.listener = new CircleSelectedHandler(activity);
                    } catch (Exception e) {
                        TvamCustomerApplication.logException(e);
                    }

                    dialog.show();
                    // the dialog takes 70% of the screen in each direction
                    int width = (int) ((double) activity.getResources().getDisplayMetrics().widthPixels * 0.7d);
                    int height = (int) ((double) activity.getResources().getDisplayMetrics().heightPixels * 0.7d);
                    // Sizing follows show; a null window leaves the dialog at its default size.
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setLayout(width, height);
                    }
                } else {
                    activity.pickCircle();
                }
                return;
            default:
                activity = this.activity;
                initMarker = MobileRechargePlanListActivity.PLAN_LIST_INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, MobileRechargeHomeActivity.class);
                activity.finish();
                activity.startActivity(intent);
        }
    }
}
