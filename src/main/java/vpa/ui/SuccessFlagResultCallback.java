/*
 * Finishes SuccessVpaActivity in every case where an Intent came back. An exact "S" status passes
 * the extras through unchanged, and any other status first adds sFlag "MC07-S", the value
 * RegisterVpaStatusCallback tests.
 */
package vpa.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.accounts.addvpa.SuccessVpaActivity;

import utils.UpiUtils;

public class SuccessFlagResultCallback implements ActivityResultCallback<ActivityResult> {
    public final SuccessVpaActivity activity;

    public SuccessFlagResultCallback(SuccessVpaActivity activity) {
        this.activity = activity;
    }

    @Override public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null) {
            Bundle extras = data.getExtras();
            String status = extras.getString("status");
            if (status.equals("S")) {
                activity.finishWithResult(data.getExtras());
            } else {
                // The flag is written into the same Bundle that is then passed on.
                extras.putString("sFlag", "MC07-S");
                activity.finishWithResult(extras);
            }
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
