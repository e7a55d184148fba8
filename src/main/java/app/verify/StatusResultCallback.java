/*
 * Handles the status screen's result. Status S marks the verify activity as ready and starts the
 * device check, MC07 ends handling silently, and any other status shows its statusDesc in an OK
 * alert. A missing data intent shows an alert instead.
 */
package app.verify;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.initial.verify.VerifyActivity;

import utils.UpiUtils;

public class StatusResultCallback implements ActivityResultCallback<ActivityResult> {
    public final VerifyActivity activity;

    public StatusResultCallback(VerifyActivity verifyActivity) {
        this.activity = verifyActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(ActivityResult activityResult) {
        this.activity.dismissProgressDialog();
        if (activityResult.getData() != null) {
            this.activity.awaitingResult = true;
            Bundle extras = activityResult.getData().getExtras();
            String logTag = this.activity.logTag;
            extras.getString("status");
            String statusLogTag = this.activity.logTag;
            // equals makes this match case-sensitive, so a status of s does not count as S.
            if (extras.getString("status").equals("S")) {
                VerifyActivity verifyActivity = this.activity;
                // isReady must be set before openCheckDevice, because DeviceCheckResultCallback
                // reads it to decide whether to swap the SMS and content layouts.
                verifyActivity.isReady = true;
                verifyActivity.openCheckDevice();
                return;
            } else if (extras.getString("status").equals("MC07")) {
                return;
            } else {
                this.activity.showOkAlert(extras.getString("statusDesc"));
                return;
            }
        }
        UpiUtils.showAlert(this.activity, "Technical Error", "");
    }
}
