/*
 * Hides the progress dialog on every path, then acts on the status. Status "S" reloads the account
 * list from the presenter's data, "MC07" shows nothing, and other statuses show "statusDesc" in an
 * OK alert. A result with no data shows a technical error message.
 */
package app.accounts.results;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.accounts.management.AccountManagementActivity;
import utils.UpiUtils;

public class ReloadAccountResultCallback implements ActivityResultCallback {
    public final AccountManagementActivity activity;

    public ReloadAccountResultCallback(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        activity.dismissProgressDialog();
        Intent data = result.getData();

        if (data != null) {
            Bundle bundle = data.getExtras();

            if (bundle.getString("status").equals("S")) {
                // The cast expects presenter.data to hold AppLocalData, and anything else throws
                // ClassCastException.
                activity.loadAccountList((AppLocalData) activity.presenter.data);

            } else if (!bundle.getString("status").equals("MC07")) {
                activity.showOkAlert(bundle.getString("statusDesc"));
            }
        } else {
            UpiUtils.showMessage(activity, "Technical Error", "");
        }
    }
}
