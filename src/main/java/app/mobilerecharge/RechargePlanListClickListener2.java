/*
 * Handles two kinds of taps on the recharge plan list screen, chosen by the action value set at
 * construction. Action 0 opens an operator picker. When the screen already holds operators, it
 * shows a SelectionDialog over them with an OperatorSelectedHandler bound to the screen. Otherwise
 * it delegates to the screen's pickOperator. Any other action opens the help and support screen
 * with fixed FAQ extras.
 */
package app.mobilerecharge;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleOwnerKt;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportHomeActivity;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity;

import app.dialog.SelectionDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RechargePlanListClickListener2 implements android.view.View.OnClickListener {
    public final int action;
    public final com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity activity;

    public RechargePlanListClickListener2(com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity mobileRechargePlanListActivity, int i) {
        this.action = i;
        this.activity = mobileRechargePlanListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MobileRechargePlanListActivity planListActivity = this.activity;
                int i0 = MobileRechargePlanListActivity.initMarker;
                Intrinsics.checkNotNullParameter(planListActivity, "this$0");
                // If the items are already loaded, the dialog shows at once. If the list is empty,
                // the screen's operator picker loads them on its lifecycle scope first (pickOperator).
                if (!planListActivity.operators.isEmpty()) {
                    SelectionDialog selectionDialog = new SelectionDialog(planListActivity, planListActivity.operators);
                    try {
                        // If attaching the handler throws, the error is logged and the dialog is
                        // still shown, without that handler.
                        selectionDialog.listener = new OperatorSelectedHandler(planListActivity);
                    } catch (Exception e) {
                        TvamCustomerApplication.logException(e);
                    }
                    selectionDialog.show();
                    // dialog takes 70% of the screen width
                    int dialogWidth = (int) (planListActivity.getResources().getDisplayMetrics().widthPixels * 0.7);
                    Window window = selectionDialog.getWindow();
                    if (window != null) {
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the
                        // content; a null window keeps the default size.
                        window.setLayout(dialogWidth, -2);
                    }
                } else {
                    planListActivity.pickOperator();
                }
                return;
            // Sends the same FAQ extras as the confirmation screen's help action.
            default:
                Activity mActivity = this.activity;
                int i = MobileRechargePlanListActivity.initMarker;
                Intrinsics.checkNotNullParameter(mActivity, "this$0");
                Intent intent = new Intent(mActivity, (Class<?>) HelpSupportHomeActivity.class);
                intent.putExtra("FaqServiceCode", "SBILLP01");
                intent.putExtra("FaqCategoryId", "B4B698A5-0C14-4037-A90F-7C0FE2CD2B1A");
                mActivity.startActivity(intent);
                return;
        }
    }
}
