/*
 * Handles an activity result for VerifyActivity: it dismisses the progress dialog, then, if an
 * intent came back, sets awaitingResult and finishes with its extras. Without an intent it shows a
 * technical-error alert.
 */
package app.verify;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.initial.verify.VerifyActivity;

import utils.UpiUtils;

public class VerifyMc07Callback implements ActivityResultCallback<ActivityResult> {
    public final VerifyActivity activity;

    public VerifyMc07Callback(VerifyActivity verifyActivity) {
        this.activity = verifyActivity;
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        this.activity.dismissProgressDialog();
        Intent data = activityResult.getData();
        if (data != null) {
            Bundle extras = data.getExtras();
            this.activity.awaitingResult = true;
            // The outcome of this status check is not used
            extras.getString("status").equalsIgnoreCase("MC07");
            // Finishing happens for MC07 and for every other status alike.
            this.activity.finishWithResult(extras);
            return;
        }
        UpiUtils.showAlert(this.activity, "Technical Error", "");
    }
}
