/*
 * Handles a result whose normal outcome is no dialog at all. After the progress dialog is hidden,
 * nothing appears when the status is "S" or when "statusDesc" matches the rejected-collect text.
 * Any other result shows "statusDesc" in an alert whose buttons do nothing, and a result with no
 * data shows a technical error message.
 */
package app.accounts.results;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import dialog.DialogHelper;
import com.belretec.modules.accounts.management.AccountManagementActivity;
import utils.UpiUtils;

public class CollectRejectedCallback implements ActivityResultCallback {
    public final AccountManagementActivity activity;

    public CollectRejectedCallback(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        activity.dismissProgressDialog();
        Intent data = result.getData();

        if (data != null) {
            Bundle bundle = data.getExtras();

            // The text is compared ignoring case, so the wording must match exactly apart from
            // letter case.
            if (bundle.getString("status").equals("S") || bundle.getString("statusDesc").equalsIgnoreCase("Transaction fail:Transaction Collect Request Rejected.")) {
                // no dialog on success or on a rejected collect request
            } else {
                DialogHelper.showAlert(activity, bundle.getString("statusDesc"), "OK", "", new NoOpAction());
            }
        } else {
            UpiUtils.showMessage(activity, "Technical Error", "");
        }
    }
}
