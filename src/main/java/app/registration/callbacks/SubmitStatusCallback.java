/*
 * Handles the result of the submit-status screen by finishing the activity with one of two
 * bundles, or shows a technical-error alert when no result intent came back.
 */
package app.registration.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.accounts.accountlist.SubmitRegistrationActivity;

import utils.UpiUtils;

public class SubmitStatusCallback implements ActivityResultCallback<ActivityResult> {

    public final SubmitRegistrationActivity activity;

    public SubmitStatusCallback(final SubmitRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(final ActivityResult result) {
        this.activity.dismissProgressDialog();
        final Intent data = result.getData();
        if (data != null) {
            this.activity.launchingActivity = true;
            final Bundle statusExtras = data.getExtras();
            // Both checks ignore case, and a missing sFlag counts as a mismatch: status mc07 with
            // no sFlag returns the savedBundle stored by VpaSuccessCallback, while status MC07
            // with sFlag mc07-s returns these extras.
            if (statusExtras.getString("status").equalsIgnoreCase("MC07") && !IntentUtils.extraEqualsIgnoreCase(data, "sFlag", "MC07-S")) {
                this.activity.finishWithResult(this.activity.savedBundle);

            } else {
                this.activity.finishWithResult(data.getExtras());
            }
        } else {
            UpiUtils.showAlert(this.activity, "Technical Error", "");
        }
    }
}
