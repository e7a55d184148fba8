/*
 * Handles the result of an activity launched from PayUsingOtherAppActivity, first dismissing the
 * progress dialog. It then either hands the returned extras back through finishWithResult or, when
 * no Intent came back, shows a technical-error alert and leaves the activity open.
 */
package app.vpa.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.checkvpa.PayUsingOtherAppActivity;

import utils.UpiUtils;

public class PaymentStatusCallback implements ActivityResultCallback<ActivityResult> {
    public final PayUsingOtherAppActivity activity;

    public PaymentStatusCallback(PayUsingOtherAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.dismissProgressDialog();
        Intent data = result.getData();
        // The result code is never read here; only whether an Intent came back decides the branch.
        if (data != null) {
            Bundle extras = data.getExtras();
            String tag = activity.logTag;

            String status = extras.getString("status");
            String tagAgain = activity.logTag;

            String statusDesc = extras.getString("statusDesc");
            activity.finishWithResult(data.getExtras());
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
