/*
 * Handles a deregistration result after hiding the progress dialog. Status "S" shows the localized
 * message in an alert whose confirm button finishes the activity. Status "MC07" shows nothing,
 * other statuses show "statusDesc" in an OK alert, and a result with no data shows a technical
 * error.
 */
package app.accounts.results;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.belretec.modules.accounts.management.AccountManagementActivity;
import dialog.DialogHelper;
import utils.UpiUtils;

public class DeregisterResultCallback implements ActivityResultCallback {
    public final AccountManagementActivity activity;

    public DeregisterResultCallback(AccountManagementActivity activity) {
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
                // The activity stays open until the user confirms, because FinishActivityAction
                // calls finish only from its confirm handler. Cancelling leaves the screen in
                // place.
                DialogHelper.showAlert(activity, activity.getStringRes(R.string.yes_sdk_deregister_success_msg), "OK", "", new FinishActivityAction(this));

            } else if (!bundle.getString("status").equals("MC07")) {
                activity.showOkAlert(bundle.getString("statusDesc"));
            }
        } else {
            UpiUtils.showMessage(activity, "Technical Error", "");
        }
    }
}
