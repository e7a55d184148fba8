/*
 * Maps the status returned to RegisterVPAActivity onto one of two outcomes: finishing with the
 * returned extras, or a dialog naming the user's mobile number and asking for another bank. The
 * progress dialog is dismissed and suppressDialog set before any branch runs. Codes are compared
 * case-insensitively through IntentUtils.extraEqualsIgnoreCase, and a missing Intent shows a
 * generic alert.
 */
package vpa.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.belretec.modules.accounts.addvpa.RegisterVPAActivity;

import utils.UpiUtils;
import dialog.DialogHelper;
import app.registration.callbacks.IntentUtils;

public class RegisterVpaStatusCallback implements
        ActivityResultCallback<ActivityResult>{
    public final RegisterVPAActivity activity;

    public RegisterVpaStatusCallback(RegisterVPAActivity activity) {
        this.activity = activity;
    }

    @Override public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null) {
            activity.dismissProgressDialog();

            activity.suppressDialog = true;
            // Status "MC07" finishes only when sFlag is also "MC07-S"; otherwise no branch acts
            // and the screen stays open with no message.
            if (IntentUtils.extraEqualsIgnoreCase(data, "status", "MC07")) {
                if (IntentUtils.extraEqualsIgnoreCase(data, "sFlag", "MC07-S")) {
                    activity.finishWithResult(data.getExtras());
                }
            } else if (IntentUtils.extraEqualsIgnoreCase(data, "status", "F")) {
                // With status "F", any one of the three tests finishes; for example status "f", no
                // sFlag and add2 "mr07" finishes. Putting the literal first in the add2 tests
                // makes a missing add2 simply compare false.
                if ((data.getExtras().getString("sFlag") != null
                        && IntentUtils.extraEqualsIgnoreCase(data, "sFlag", "MC07-S"))
                        || "ML05".equalsIgnoreCase(data.getExtras().getString("add2"))
                        || "MR07".equalsIgnoreCase(data.getExtras().getString("add2"))
                ) {
                    activity.finishWithResult(data.getExtras());
                } else {
                    // Used when an "F" status matches none of those tests; the mobile number from
                    // appLocalData is formatted into the message.
                    String masterText =
                            activity.getString(R.string.yes_sdk_error_no_linked_accounts,
                                    activity.appLocalData.mobileNo);
                    String slaveText = activity.getString(R.string.yes_sdk_select_another_bank);
                    DialogHelper.showMessageDialog(activity, masterText, slaveText);
                }
            } else if (IntentUtils.extraEqualsIgnoreCase(data, "status", "MC05")) {
                String masterText =
                        activity.getString(R.string.yes_sdk_error_no_linked_accounts,
                                activity.appLocalData.mobileNo);
                String slaveText = activity.getString(R.string.yes_sdk_select_another_bank);
                DialogHelper.showMessageDialog(activity, masterText, slaveText);
            } else if (IntentUtils.extraEqualsIgnoreCase(data, "status", "ML01")) {
                String masterText =
                        activity.getString(R.string.yes_sdk_error_no_linked_accounts,
                                activity.appLocalData.mobileNo);
                String slaveText = activity.getString(R.string.yes_sdk_select_another_bank);
                DialogHelper.showMessageDialog(activity, masterText, slaveText);
            } else {
                // Any other status, including an absent one, finishes with the returned extras.
                activity.suppressDialog = true;
                activity.finishWithResult(data.getExtras());
            }
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
