/*
 * Passes a launched screen's result straight through. After hiding the progress dialog, it
 * finishes the activity with the returned extras unchanged. If no data came back, it shows a
 * technical error message and leaves the activity open.
 */
package app.accounts.results;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.accounts.management.AccountManagementActivity;
import utils.UpiUtils;

public class ExtrasForwardCallback implements ActivityResultCallback {
    public final AccountManagementActivity activity;

    public ExtrasForwardCallback(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        activity.dismissProgressDialog();
        Intent data = result.getData();

        if (data != null) {
            activity.finishWithResult(data.getExtras());
        } else {
            UpiUtils.showMessage(activity, "Technical Error", "");
        }
    }
}
