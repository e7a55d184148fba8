/*
 * Click handler, identical in behaviour to RetryClickListener, that closes any showing dialog,
 * reports a screen pause and sends an error result with transaction id and amount.
 */
package vpa.ui;

import android.view.View;

import com.belretec.modules.accounts.addvpa.RegisterVPAActivity;

public class RetryPaymentClickListener implements View.OnClickListener {
    public final RegisterVPAActivity activity;

    public RetryPaymentClickListener(RegisterVPAActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        // Makes the view drop later touches that arrive while another window overlays it.
        v.setFilterTouchesWhenObscured(true);
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
        activity.reportScreenPause(activity.merchantId);
        activity.sendMinimizeErrorResult(activity.appLocalData.merchantTxnID,
                activity.appLocalData.amount);
    }
}
