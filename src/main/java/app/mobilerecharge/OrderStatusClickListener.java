/*
 * Handles clicks on the payment processing screen, with the constructor's action number choosing
 * the branch. Action 0 sets the activity's request type to 1 and asks it to refresh the status.
 * Any other value clears the host's view models, opens order history and finishes this screen.
 * That second path runs inside a try block, so an exception there is only printed and every step
 * after the failing one is skipped.
 */
package app.mobilerecharge;

import android.content.Intent;
import android.view.View;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobilePaymentProcessingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusClickListener implements View.OnClickListener {
    public final int action;
    public final MobilePaymentProcessingActivity activity;

    public OrderStatusClickListener(MobilePaymentProcessingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MobilePaymentProcessingActivity activity = this.activity;
                int index = MobilePaymentProcessingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The request type is set before refreshStatus so that the refresh runs with it.
                activity.requestType = 1;
                activity.refreshStatus();
                return;
            default:
                activity = this.activity;
                index = MobilePaymentProcessingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    activity.hostActivity.getViewModelStore().clear();
                    Intent intent = new Intent(activity.hostActivity, MyOrderHistoryActivity.class);
                    // NEW_TASK combined with CLEAR_TOP lets an existing order history entry be
                    // reused, removing the screens above it.
                    int flag = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
                    intent.addFlags(flag);
                    activity.startActivity(intent);
                    activity.resetState();
                    activity.overridePendingTransition(R.anim.fade_out_right, R.anim.enter_screen);
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

    }
}
