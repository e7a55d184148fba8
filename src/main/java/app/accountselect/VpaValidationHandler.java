/*
 * Moves on to payment once the payee VPA passes validation. Status VE or S logs a Validate_VPA
 * event and calls the activity's startPayment with the presenter's appData. MC07 gets no alert,
 * other statuses show statusDesc, and a missing data intent shows a Technical Error alert.
 */
package app.accountselect;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.accounts.selection.AccountSelectionActivity;

import analytics.AnalyticsTracker;
import utils.UpiUtils;

/**
 * Handles VPA validation result.
 */
public class VpaValidationHandler implements ActivityResultCallback<ActivityResult> {

    public final AccountSelectionActivity activity;

    public VpaValidationHandler(AccountSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.dismissProgressDialog();
        Intent data = result.getData();
        if (data != null) {
            Bundle extras = data.getExtras();
            String tag = activity.TAG;
            extras.getString("status");
            tag = activity.TAG;
            // Either status counts as validated, and both lead to the same payment start.
            if (extras.getString("status").equals("VE") || extras.getString("status").equals("S")) {
                AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("Validate_VPA");
                // appData is passed as the presenter holds it, so fields set earlier in the flow
                // go into the payment.
                activity.startPayment(activity.presenter.appData);
            } else if (!extras.getString("status").equals("MC07")) {
                activity.showOkAlert(extras.getString("statusDesc"));
            }
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
