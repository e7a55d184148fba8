package mpin;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.changempin.ChangeMpinActivity;

/**
 * The change-MPIN result (launchChangeMpin sends it here): its status bundle goes back to the
 * caller as it came.
 */
public class CheckDeviceResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ChangeMpinActivity activity;

    public CheckDeviceResultCallback(ChangeMpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.dismissProgressDialog();
        if (result.getData() == null || result.getData().getExtras() == null) {
            activity.sendTechnicalErrorResult();
        } else {
            activity.finishWithResult(result.getData().getExtras());
        }
    }
}
