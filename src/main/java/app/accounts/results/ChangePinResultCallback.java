/*
 * Handles a PIN change result after hiding the progress dialog. Status "S" shows the localized
 * change-PIN message and logs a "Change_MPIN" event. Status "MC07" passes without any alert, other
 * statuses show the "statusDesc" extra, and a result with no data shows a technical error message.
 */
package app.accounts.results;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.belretec.modules.accounts.management.AccountManagementActivity;
import analytics.AnalyticsTracker;
import utils.UpiUtils;

public class ChangePinResultCallback implements ActivityResultCallback {
    public final AccountManagementActivity activity;

    public ChangePinResultCallback(AccountManagementActivity activity) {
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
                activity.showOkAlert(activity.getStringRes(R.string.yes_sdk_change_pin_success_msg));
                // The event is logged only on status "S", so other outcomes are never counted
                // under this event name.
                AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("Change_MPIN");

            } else if (!bundle.getString("status").equals("MC07")) {
                activity.showOkAlert(bundle.getString("statusDesc"));
            }
        } else {
            UpiUtils.showMessage(activity, "Technical Error", "");
        }
    }
}
