/*
 * Click handler that closes the activity's dialog if it is showing, reports a screen pause for the
 * merchant and sends an error result carrying the transaction id and amount.
 */
package vpa.ui;

import android.view.View;

import com.belretec.modules.accounts.addvpa.RegisterVPAActivity;

public class RetryClickListener implements View.OnClickListener {
    public final RegisterVPAActivity activity;

    public RetryClickListener(RegisterVPAActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        // From now on the button ignores touches that arrive while another window covers it.
        v.setFilterTouchesWhenObscured(true);
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
        // The pause is reported before the error result is sent.
        activity.reportScreenPause(activity.merchantId);
        activity.sendMinimizeErrorResult(activity.appLocalData.merchantTxnID,
                activity.appLocalData.amount);
    }
}
