/*
 * Handles the balance-enquiry result. On status "S" it shows one alert built from the balance
 * label, the currency label and the "accBalance" extra, and logs a View_Balance analytics event.
 * MC07 gets no alert. Other statuses show their statusDesc, and a missing data intent shows a
 * Technical Error alert.
 */
package app.accountselect;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.belretec.modules.accounts.selection.AccountSelectionActivity;

import analytics.AnalyticsTracker;
import utils.UpiUtils;

/**
 * Handles account balance result; shows balance alert on success.
 */
public class BalanceHandler implements ActivityResultCallback<ActivityResult> {

    public final AccountSelectionActivity activity;

    public BalanceHandler(AccountSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.dismissProgressDialog();
        Intent data = result.getData();
        if (data != null) {
            Bundle extras = data.getExtras();
            String tag = activity.TAG;
            extras.getString("status");
            tag = activity.TAG;
            // For example, accBalance "1500.00" gives the balance label, a space, the currency
            // text, a space and 1500.00 in a single alert.
            if (extras.getString("status").equals("S")) {
                activity.showOkAlert(activity.getStringRes(R.string.yes_sdk_account_balance)
                        + " "
                        + activity.getResources().getString(R.string.yes_sdk_rs)
                        + " " + extras.getString("accBalance"));
                AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("View_Balance");
            } else if (!extras.getString("status").equals("MC07")) {
                activity.showOkAlert(extras.getString("statusDesc"));
            }
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
