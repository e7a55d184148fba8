/*
 * Handles the result returned to the set-MPIN bank activity. It first dismisses the progress
 * dialog, then reports an SSL pinning error when the status extra equals MC12, ignoring case, and
 * otherwise finishes with the returned extras.
 */
package setmpin;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.setmpin.SetMpinBankActivity;

import utils.UpiUtils;

public class SetMpinResultHandler implements ActivityResultCallback {

    public final SetMpinBankActivity activity;

    public SetMpinResultHandler(SetMpinBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult r = (ActivityResult) result;
        activity.dismissProgressDialog();

        if (r.getData() != null) {
            try {
                // If the result intent carries no extras, getString throws inside the try and the
                // catch reports a technical error.
                Bundle extras = r.getData().getExtras();
                if (extras.getString("status") != null
                        && extras.getString("status")
                        .equalsIgnoreCase("MC12")) {
                    activity.sendSslPinningErrorResult();
                } else {
                    activity.finishWithResult(extras);
                }
            } catch (Exception e) {
                activity.sendTechnicalErrorResult();
            }
        } else {
            UpiUtils.showAlertDialog(activity, "Technical Error", "");
        }
    }
}
