/*
 * Handles a PIN-link result after hiding the progress dialog. Status "S" shows the localized link
 * message and "MC07" shows nothing. Other statuses show an alert with the returned description,
 * and a result with no data shows a technical error message.
 */
package app.accounts.results;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.belretec.modules.accounts.management.AccountManagementActivity;
import utils.UpiUtils;

public class PinLinkResultCallback implements ActivityResultCallback {
    public final AccountManagementActivity activity;

    public PinLinkResultCallback(AccountManagementActivity activity) {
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
                activity.showOkAlert(activity.getStringRes(R.string.yes_sdk_upi_pin_link_success_msg));

            } else if (!bundle.getString("status").equals("MC07")) {
                // Bundle keys are case-sensitive, so only a value stored under exactly
                // "statusdesc" is shown here.
                activity.showOkAlert(bundle.getString("statusdesc"));
            }
        } else {
            UpiUtils.showMessage(activity, "Technical Error", "");
        }
    }
}
