/*
 * Passes the extras from a launched screen straight to finishWithResult after closing the progress
 * dialog and setting awaitingResult. A missing data intent shows an alert and keeps the activity
 * open.
 */
package app.verify;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.initial.verify.VerifyActivity;

import utils.UpiUtils;

public class ReturnResultCallback implements ActivityResultCallback<ActivityResult> {
    public final VerifyActivity activity;

    public ReturnResultCallback(VerifyActivity verifyActivity) {
        this.activity = verifyActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(ActivityResult activityResult) {
        this.activity.dismissProgressDialog();
        if (activityResult.getData() != null) {
            VerifyActivity verifyActivity = this.activity;
            verifyActivity.awaitingResult = true;
            // No status is checked here, so any returned data ends the verify flow with those
            // extras.
            verifyActivity.finishWithResult(activityResult.getData().getExtras());
            return;
        }
        UpiUtils.showAlert(this.activity, "Technical Error", "");
    }
}
