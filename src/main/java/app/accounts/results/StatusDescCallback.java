/*
 * Shows the "statusDesc" returned by the launched screen in an alert, whatever the status.
 * Confirming finishes the activity with the returned extras, and cancelling leaves it open. The
 * progress dialog is hidden first, and a result with no data shows a technical error message
 * instead.
 */
package app.accounts.results;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import dialog.DialogHelper;
import com.belretec.modules.accounts.management.AccountManagementActivity;
import utils.UpiUtils;

public class StatusDescCallback implements ActivityResultCallback {
    public final AccountManagementActivity activity;

    public StatusDescCallback(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        activity.dismissProgressDialog();
        Intent data = result.getData();

        if (data != null) {
            Bundle bundle = data.getExtras();
            DialogHelper.showAlert(activity, bundle.getString("statusDesc"), "OK", "", new ResultExtrasAction(this, data.getExtras()));
        } else {
            UpiUtils.showMessage(activity, "Technical Error", "");
        }
    }
}
