package mpin;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.changempin.ChangeMpinActivity;

/**
 * The device check result of the change-MPIN screen (launchCheckDevice sends it here): a bound
 * device ("DR"/"SNM") goes on to change the PIN; any other answer is handed back to the caller.
 */
public class OtherAppResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ChangeMpinActivity activity;

    public OtherAppResultCallback(ChangeMpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        try {
            activity.dismissProgressDialog();
            Bundle extras = result.getData().getExtras();
            if (extras.getString("status") != null && extras.getString("status").equalsIgnoreCase("MC12")) {
                activity.sendSslPinningErrorResult();
            } else if (extras.getString("deviceStatus").equalsIgnoreCase("DR") && extras.getString("simStatus").equalsIgnoreCase("SNM")) {
                activity.presenter.getData().virtualAddress = extras.getString("virtualAddress");
                activity.presenter.getData().mobileNo = extras.getString("mobileNo");
                activity.presenter.launchChangeMpin();
            } else {
                activity.finishWithResult(extras);
            }
        } catch (Exception e) {
            activity.sendTechnicalErrorResult();
        }
    }
}
