/*
 * Handles a set-default-account result after hiding the progress dialog. Status "S" logs a
 * "Set_Default_Account" event and shows the localized message in an alert whose confirm button
 * reloads the account list. "MC07" shows nothing, other statuses show "statusDesc", and a result
 * with no data shows a technical error.
 */
package app.accounts.results;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.belretec.modules.accounts.management.AccountManagementActivity;
import dialog.DialogHelper;
import analytics.AnalyticsTracker;
import utils.UpiUtils;

public class SetDefaultAccountResultCallback implements ActivityResultCallback {
    public final AccountManagementActivity activity;

    public SetDefaultAccountResultCallback(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        activity.dismissProgressDialog();
        Intent data = result.getData();

        if (data != null) {
            Bundle bundle = data.getExtras();
            bundle.getString("status");

            // checks the returned status against "S"
            if (bundle.getString("status").equals("S")) {
                AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("Set_Default_Account");
                // The list is refreshed only after the user confirms, through
                // SetDefaultAccountAction. Cancelling the alert skips the reload, so the shown
                // list is not updated.
                DialogHelper.showAlert(activity, activity.getStringRes(R.string.yes_sdk_default_account_success_msg), "OK", "", new SetDefaultAccountAction(this));

            } else if (!bundle.getString("status").equals("MC07")) {
                activity.showOkAlert(bundle.getString("statusDesc"));
            }
        } else {
            UpiUtils.showMessage(activity, "Technical Error", "");
        }
    }
}
