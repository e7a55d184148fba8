/*
 * Handles a balance request result after hiding the progress dialog. Status "S" shows the balance
 * from the "accBalance" extra after two localized labels and logs a "View_Balance" analytics
 * event. Status "MC07" shows nothing, any other status shows "statusDesc", and a result with no
 * data shows a generic technical error.
 */
package app.accounts.results;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.google.gson.Gson;
import com.belretec.modules.accounts.management.AccountManagementActivity;
import analytics.AnalyticsTracker;
import utils.UpiUtils;

public class BalanceResultCallback implements ActivityResultCallback {
    public final AccountManagementActivity activity;

    public BalanceResultCallback(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        activity.dismissProgressDialog();
        Intent data = result.getData();

        if (data != null) {
            Bundle bundle = data.getExtras();
            Gson gson = new Gson();
            String dataString = gson.toJson(bundle);
            bundle.getString("status");
            // checks the returned status against "S"
            if (bundle.getString("status").equals("S")) {
                // The message is built as balance label, space, currency label, space, then the
                // raw balance string. For example, "250.00" yields "<balance label> <currency
                // label> 250.00", with no formatting applied to the number.
                activity.showOkAlert(activity.getStringRes(R.string.yes_sdk_account_balance) + " " + activity.getResources().getString(R.string.yes_sdk_rs) + " " + bundle.getString("accBalance"));
                AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("View_Balance");
            } else if (!bundle.getString("status").equals("MC07")) {
                activity.showOkAlert(bundle.getString("statusDesc"));
            }
        } else {
            UpiUtils.showMessage(activity, "Technical Error", "");
        }
    }
}
