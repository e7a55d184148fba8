/*
 * Passes an activity result back through VerifyActivity. After dismissing the progress dialog it
 * sets awaitingResult and finishes with the result intent's extras. When the result carries no
 * intent, as when the launched activity set no result data, it shows a technical-error alert
 * instead.
 */
package app.verify;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.initial.verify.VerifyActivity;

import utils.UpiUtils;

public class VerifyResultCallback implements ActivityResultCallback<ActivityResult> {
    public final VerifyActivity activity;

    public VerifyResultCallback(VerifyActivity verifyActivity) {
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
            return;
        }
        UpiUtils.showAlert(this.activity, "Technical Error", "");
    }
}
