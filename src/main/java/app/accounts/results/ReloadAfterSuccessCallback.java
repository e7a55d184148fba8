/*
 * Hides the progress dialog, then reloads the account list from the presenter's AppLocalData when
 * the status is "S". "MC07" results pass silently, other statuses show "statusDesc" in an OK
 * alert, and a result with no data shows a technical error message.
 */
package app.accounts.results;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.accounts.management.AccountManagementActivity;
import utils.UpiUtils;

public class ReloadAfterSuccessCallback implements ActivityResultCallback {
    public final AccountManagementActivity activity;

    public ReloadAfterSuccessCallback(AccountManagementActivity activity) {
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
                // The list reloads at once, with no confirmation alert. The set-default flow, by
                // contrast, waits for the user to confirm before reloading.
                activity.loadAccountList((AppLocalData) activity.presenter.data);

            } else if (!bundle.getString("status").equals("MC07")) {
                activity.showOkAlert(bundle.getString("statusDesc"));
            }
        } else {
            UpiUtils.showMessage(activity, "Technical Error", "");
        }
    }
}
