/*
 * Handles a click by closing any open status dialog, reporting a screen pause for the merchant,
 * and sending a minimize error result. That result uses the merchant transaction id and amount
 * from appLocalData, the same steps PayClickListener takes.
 */
package app.verify;

import android.app.AlertDialog;
import android.view.View;

import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.initial.verify.VerifyActivity;

public class RetryPayClickListener implements View.OnClickListener {
    public final VerifyActivity activity;

    public RetryPayClickListener(VerifyActivity verifyActivity) {
        this.activity = verifyActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // From now on, touches received while another window covers the view are dropped.
        view.setFilterTouchesWhenObscured(true);
        AlertDialog alertDialog = this.activity.statusDialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            this.activity.statusDialog.dismiss();
        }
        VerifyActivity verifyActivity = this.activity;
        verifyActivity.reportScreenPause(verifyActivity.merchantId);
        AppLocalData appLocalData = verifyActivity.appLocalData;
        verifyActivity.sendMinimizeErrorResult(appLocalData.merchantTxnID, appLocalData.amount);
    }
}
