/*
 * Handles the result of a balance enquiry started from BalanceEnquiryActivity. It hides the
 * progress dialog, then routes on the status in the returned extras: it shows the balance, closes
 * the screen, or shows the error text. Both dialogs finish the activity when their positive button
 * is pressed.
 */
package balance.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.belretec.modules.balanceenquiry.BalanceEnquiryActivity;

import analytics.AnalyticsTracker;
import dialog.DialogHelper;

public class BalanceResultHandler implements ActivityResultCallback {
    public final BalanceEnquiryActivity activity;

    public BalanceResultHandler(BalanceEnquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult result2 = (ActivityResult) result;
        this.activity.dismissProgressDialog();
        Intent data = result2.getData();
        Bundle extras = data.getExtras();
        String tag = this.activity.logTag;
        extras.getString("status");
        String tag2 = this.activity.logTag;
        if (extras.getString("status").equals("S")) {
            // For status S the message is built as balance label, space, currency label, space,
            // then accBalance, and a View_Balance analytics event is logged after the dialog is
            // shown.
            DialogHelper.showDialog(this.activity,
                    this.activity.getStringRes(R.string.yes_sdk_account_balance) + " " + this.activity.getResources().getString(R.string.yes_sdk_rs) + " " + extras.getString("accBalance"), this.activity.getString(R.string.yes_sdk_okay), "", new FinishDialogAction(this));
            AnalyticsTracker.getInstance(this.activity.getApplicationContext()).logEvent("View_Balance");
        } else if (extras.getString("status").equals("MC07")) {
            // Status MC07 closes the screen without any dialog.
            this.activity.finish();
        } else {
            // Any other status shows the statusDesc extra as the message.
            DialogHelper.showDialog(this.activity, extras.getString("statusDesc"), this.activity.getString(R.string.yes_sdk_okay), "", new FinishOnCloseAction(this));
        }
    }
}
