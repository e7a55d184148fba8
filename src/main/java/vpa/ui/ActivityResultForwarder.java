/*
 * Passes a returned result's extras straight to SuccessVpaActivity.finishWithResult without
 * reading them, or shows a generic "Technical Error" alert when no Intent came back.
 */
package vpa.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.accounts.addvpa.SuccessVpaActivity;

import utils.UpiUtils;

public class ActivityResultForwarder implements ActivityResultCallback<ActivityResult> {
    public final SuccessVpaActivity activity;

    public ActivityResultForwarder(SuccessVpaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null) {
            activity.finishWithResult(data.getExtras());
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
