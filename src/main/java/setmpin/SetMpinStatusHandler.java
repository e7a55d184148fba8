/*
 * Handles a result for the set-MPIN bank activity after dismissing its progress dialog. Status
 * MC12 reports an SSL pinning error. When deviceStatus is DR and simStatus is SNM, the returned
 * virtual address and mobile number go into the presenter's local data and the details are
 * redrawn; any other result finishes with the extras.
 */
package setmpin;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.setmpin.SetMpinBankActivity;

import utils.UpiUtils;

public class SetMpinStatusHandler implements ActivityResultCallback {

    public final SetMpinBankActivity activity;

    public SetMpinStatusHandler(SetMpinBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult r = (ActivityResult) result;
        activity.dismissProgressDialog();

        if (r.getData() != null) {
            try {
                Bundle extras = r.getData().getExtras();
                if (extras.getString("status") != null
                        && extras.getString("status")
                        .equalsIgnoreCase("MC12")) {
                    activity.sendSslPinningErrorResult();
                } else {
                    // A missing deviceStatus or simStatus makes equalsIgnoreCase throw, which the
                    // catch turns into a technical error result.
                    if (extras.getString("deviceStatus")
                            .equalsIgnoreCase("DR")
                            && extras.getString("simStatus")
                            .equalsIgnoreCase("SNM")) {
                        // Both fields are set before updateDetails, which reads them to fill the
                        // VPA and mobile number views.
                        activity.presenter.appLocalData.virtualAddress = extras.getString("virtualAddress");
                        activity.presenter.appLocalData.mobileNo = extras.getString("mobileNo");
                        activity.presenter.updateDetails();
                    } else {
                        activity.finishWithResult(extras);
                    }
                }
            } catch (Exception e) {
                activity.sendTechnicalErrorResult();
            }
        } else {
            UpiUtils.showAlertDialog(activity, "Technical Error", "");
        }
    }
}
