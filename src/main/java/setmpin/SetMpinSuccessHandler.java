/*
 * Handles the set-MPIN outcome after dismissing the progress dialog. Status S logs a Set_MPIN
 * analytics event, then opens account selection for a transaction api type and otherwise finishes
 * with the extras. Any status other than S or MC07 shows statusDesc in an OK alert, and MC07
 * leaves the screen unchanged.
 */
package setmpin;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.setmpin.SetMpinBankActivity;

import analytics.AnalyticsTracker;
import utils.UpiUtils;

public class SetMpinSuccessHandler implements ActivityResultCallback {

    public final SetMpinBankActivity activity;

    public SetMpinSuccessHandler(SetMpinBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult r = (ActivityResult) result;
        activity.dismissProgressDialog();

        // The three null checks guarantee a status below, so the equals calls never receive null;
        // a missing intent, extras or status shows the Technical Error dialog instead.
        if (r.getData() != null && r.getData().getExtras() != null
                && r.getData().getExtras().getString("status") != null) {
            Bundle extras = r.getData().getExtras();
            if (extras.getString("status").equals("S")) {
                AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("Set_MPIN");
                if (activity.presenter.appLocalData.apiType.equalsIgnoreCase("transaction")) {
                    activity.openAccountSelection();
                } else {
                    String returnResult = activity.presenter.appLocalData.returnResult;
                    if (returnResult != null) {
                        returnResult.equals("N");
                    }
                    activity.finishWithResult(extras);
                }
            } else if (!extras.getString("status").equals("MC07")) {
                activity.showOkAlert(extras.getString("statusDesc"));
            }
        } else {
            UpiUtils.showAlertDialog(activity, "Technical Error", "");
        }
    }
}
