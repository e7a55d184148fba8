/*
 * Activity-result handler for VerifyActivity that dismisses the progress dialog, then either sets
 * awaitingResult and finishes with the returned extras, or shows a technical-error alert when no
 * result intent came back.
 */
package app.verify;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.initial.verify.VerifyActivity;

import utils.UpiUtils;

public class VerifyFallbackCallback implements ActivityResultCallback<ActivityResult> {
    public final VerifyActivity activity;

    public VerifyFallbackCallback(VerifyActivity verifyActivity) {
        this.activity = verifyActivity;
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        this.activity.dismissProgressDialog();
        Intent data = activityResult.getData();
        if (data != null) {
            Bundle extras = data.getExtras();
            this.activity.awaitingResult = true;
            this.activity.finishWithResult(extras);
            // Returning here keeps the alert below for the no-data case only.
            return;
        }
        UpiUtils.showAlert(this.activity, "Technical Error", "");
    }
}
